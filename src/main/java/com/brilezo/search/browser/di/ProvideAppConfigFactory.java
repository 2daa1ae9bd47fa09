package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.ShareDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideAppConfig. It returns whatever ShareDialog.newInstance gives.
 */
public final class ProvideAppConfigFactory implements Factory<ShareDialog> {
    private final BrowserModule module;

    public ProvideAppConfigFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public ShareDialog get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideAppConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideAppConfigFactory create(BrowserModule module) {
        return new ProvideAppConfigFactory(module);
    }
}
