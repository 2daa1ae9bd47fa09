/*
 * Dagger Factory for the model list adapter: each get calls ModelListModule.provideAdapter, so it
 * builds a new adapter over a new empty list, and a null result raises NullPointerException.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelAdapterFactory implements Factory<ModelsRecyclerViewAdapter> {
    private final ModelListModule module;

    public ProvideModelAdapterFactory(ModelListModule module) {
        this.module = module;
    }

    @Override
    public ModelsRecyclerViewAdapter get() {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelAdapterFactory create(ModelListModule module) {
        return new ProvideModelAdapterFactory(module);
    }
}
