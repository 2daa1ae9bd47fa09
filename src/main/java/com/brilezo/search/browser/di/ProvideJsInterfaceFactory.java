package com.brilezo.search.browser.di;

import com.brilezo.search.bridge.JsInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideJsInterface. Each get call invokes the module again, so every
 * call yields a new JsInterface.
 */
public final class ProvideJsInterfaceFactory implements Factory<JsInterface> {
    private final BrowserModule module;

    /**
     * The module must not be null, because get dereferences it on every call.
     */
    public ProvideJsInterfaceFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public JsInterface get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideJsInterface(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Every call returns a new factory over the given module. Nothing here caches what
     * provideJsInterface returns.
     */
    public static ProvideJsInterfaceFactory create(BrowserModule module) {
        return new ProvideJsInterfaceFactory(module);
    }
}
