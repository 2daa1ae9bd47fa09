/*
 * Supplies DownloadDialog instances to Dagger by calling provideDownloadDialog on the module it
 * was created with, once for every get call.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.DownloadDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideDownloadDialog. It returns whatever DownloadDialog.newInstance
 * gives.
 */
public final class ProvideDownloadDialogFactory implements Factory<DownloadDialog> {
    private final BrowserModule module;

    public ProvideDownloadDialogFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public DownloadDialog get() {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message instead of passing null on.
        return Preconditions.checkNotNull(module.provideDownloadDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideDownloadDialogFactory create(BrowserModule module) {
        return new ProvideDownloadDialogFactory(module);
    }
}
