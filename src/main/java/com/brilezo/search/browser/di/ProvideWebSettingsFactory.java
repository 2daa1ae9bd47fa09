package com.brilezo.search.browser.di;

import com.brilezo.search.common.view.webview.TitleWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideWebSettings. Each get call yields a new TitleWebChromeClient.
 */
public final class ProvideWebSettingsFactory implements Factory<TitleWebChromeClient> {
    private final BrowserModule module;

    public ProvideWebSettingsFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public TitleWebChromeClient get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideWebSettings(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideWebSettingsFactory create(BrowserModule module) {
        return new ProvideWebSettingsFactory(module);
    }
}
