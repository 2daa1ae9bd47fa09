/*
 * Dagger Factory that asks BrowserModule.provideLayoutParams for new FrameLayout params on every
 * get, throwing NullPointerException with the given message if the module returns null.
 */
package com.brilezo.search.browser.di;

import android.widget.FrameLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLayoutParamsFactory implements Factory<FrameLayout.LayoutParams> {
    private final BrowserModule module;

    public ProvideLayoutParamsFactory(BrowserModule module) {
        this.module = module;
    }

    @Override
    public FrameLayout.LayoutParams get() {
        return Preconditions.checkNotNull(module.provideLayoutParams(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideLayoutParamsFactory create(BrowserModule module) {
        return new ProvideLayoutParamsFactory(module);
    }
}
