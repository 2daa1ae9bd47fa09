/*
 * Dagger Factory for the model type adapter: every get calls ModelTypeListModule.provideAdapter,
 * so each result wraps its own empty list, and a null result raises NullPointerException with the
 * given message.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideModelTypeAdapterFactory implements Factory<ModelTypeRecyclerViewAdapter> {
    private final ModelTypeListModule module;

    public ProvideModelTypeAdapterFactory(ModelTypeListModule module) {
        this.module = module;
    }

    @Override
    public ModelTypeRecyclerViewAdapter get() {
        return Preconditions.checkNotNull(module.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelTypeAdapterFactory create(ModelTypeListModule module) {
        return new ProvideModelTypeAdapterFactory(module);
    }
}
