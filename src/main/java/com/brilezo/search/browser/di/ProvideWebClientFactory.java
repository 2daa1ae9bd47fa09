/*
 * Dagger Factory that builds a new AdBlockWebViewClient through BrowserModule on each get, using
 * the module's component Context; a null result raises NullPointerException.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.common.view.webview.AdBlockWebViewClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebClientFactory implements Factory<AdBlockWebViewClient> {
    private final BrowserModule module;

    public ProvideWebClientFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public AdBlockWebViewClient get() {
        return Preconditions.checkNotNull(module.provideWebClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideWebClientFactory create(BrowserModule module) {
        return new ProvideWebClientFactory(module);
    }
}
