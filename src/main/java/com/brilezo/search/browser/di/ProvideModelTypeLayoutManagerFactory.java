/*
 * Dagger Factory that returns a new LinearLayoutManager from ModelTypeListModule on each get;
 * checkNotNull throws NullPointerException with the given message if the module returns null.
 */
package com.brilezo.search.browser.di;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelTypeLayoutManagerFactory implements Factory<LinearLayoutManager> {
    private final ModelTypeListModule module;

    public ProvideModelTypeLayoutManagerFactory(ModelTypeListModule module) {
        this.module = module;
    }

    @Override
    public LinearLayoutManager get() {
        return Preconditions.checkNotNull(module.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelTypeLayoutManagerFactory create(ModelTypeListModule module) {
        return new ProvideModelTypeLayoutManagerFactory(module);
    }
}
