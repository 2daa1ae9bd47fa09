/*
 * Supplies a ShareDialog by delegating each get to BrowserModule.provideShareDialog; the module is
 * its only state.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.ShareDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideShareDialog. It returns whatever ShareDialog.newInstance gives.
 */
public final class ProvideShareDialogFactory implements Factory<ShareDialog> {
    private final BrowserModule module;

    public ProvideShareDialogFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public ShareDialog get() {
        // Nothing is cached here, so every get asks the module again; a null from the module
        // throws NullPointerException.
        return Preconditions.checkNotNull(module.provideShareDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideShareDialogFactory create(BrowserModule module) {
        return new ProvideShareDialogFactory(module);
    }
}
