/*
 * Dagger Factory that builds a new QuarkWebView through BrowserModule on each get, so callers
 * share no instance; a null result raises NullPointerException.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.common.view.webview.QuarkWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideWebViewFactory implements Factory<QuarkWebView> {
    private final BrowserModule module;

    public ProvideWebViewFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public QuarkWebView get() {
        return Preconditions.checkNotNull(module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideWebViewFactory create(BrowserModule module) {
        return new ProvideWebViewFactory(module);
    }
}
