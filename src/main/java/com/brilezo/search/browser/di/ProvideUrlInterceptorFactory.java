/*
 * Supplies a UrlInterceptor by delegating each get to BrowserModule.provideUrlInterceptor; the
 * module passed to create or to the constructor is its only state.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.agent.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideUrlInterceptor. Each get call yields a new pass-through interceptor.
 */
public final class ProvideUrlInterceptorFactory implements Factory<UrlInterceptor> {
    private final BrowserModule module;

    public ProvideUrlInterceptorFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public UrlInterceptor get() {
        // Every call reaches the module again, and a null return fails at once with
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideUrlInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideUrlInterceptorFactory create(BrowserModule module) {
        return new ProvideUrlInterceptorFactory(module);
    }
}
