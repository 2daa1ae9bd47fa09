/*
 * Supplies a TitleWebChromeClient by delegating each get to BrowserModule.provideWebChromeClient;
 * the module reference is its only state.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.common.view.webview.TitleWebChromeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideWebChromeClient. Each get call yields a new TitleWebChromeClient.
 */
public final class ProvideWebChromeClientFactory implements Factory<TitleWebChromeClient> {
    private final BrowserModule module;

    public ProvideWebChromeClientFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public TitleWebChromeClient get() {
        // Nothing is cached here, so whether get returns one shared client or a fresh one depends
        // only on the module; null throws NullPointerException.
        return Preconditions.checkNotNull(module.provideWebChromeClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideWebChromeClientFactory create(BrowserModule module) {
        return new ProvideWebChromeClientFactory(module);
    }
}
