package com.brilezo.search.browser.di;

import com.brilezo.search.agent.UrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideWebAgent. Each get call yields a new pass-through interceptor.
 */
public final class ProvideWebAgentFactory implements Factory<UrlInterceptor> {
    private final BrowserModule module;

    public ProvideWebAgentFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public UrlInterceptor get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideWebAgent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideWebAgentFactory create(BrowserModule module) {
        return new ProvideWebAgentFactory(module);
    }
}
