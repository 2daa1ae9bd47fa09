/*
 * Dagger Factory that returns a new LinearLayoutManager from ModelListModule on each get;
 * checkNotNull throws NullPointerException with the given message if the module returns null.
 */
package com.brilezo.search.browser.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final ModelListModule module;

    public ProvideModelLayoutManagerFactory(ModelListModule module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelLayoutManagerFactory create(ModelListModule module) {
        return new ProvideModelLayoutManagerFactory(module);
    }
}
