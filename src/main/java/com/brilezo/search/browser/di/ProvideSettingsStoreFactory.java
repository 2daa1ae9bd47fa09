package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.DownloadDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideSettingsStore. It returns whatever DownloadDialog.newInstance
 * gives.
 */
public final class ProvideSettingsStoreFactory implements Factory<DownloadDialog> {
    private final BrowserModule module;

    public ProvideSettingsStoreFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public DownloadDialog get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideSettingsStoreFactory create(BrowserModule module) {
        return new ProvideSettingsStoreFactory(module);
    }
}
