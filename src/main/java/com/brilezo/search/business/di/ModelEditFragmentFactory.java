package com.brilezo.search.business.di;

import com.brilezo.search.ui.browse.ModelEditFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get returns whatever ModelEditFragment.newInstance produces, so every
 * injection can receive a separate fragment.
 */
public final class ModelEditFragmentFactory implements Factory<ModelEditFragment> {

    private final BusinessModule module;

    /**
     * The module must not be null, because get dereferences it on every call.
     */
    public ModelEditFragmentFactory(BusinessModule module) {
        this.module = module;
    }

    /**
     * Every call returns a new factory over the given module. Nothing here caches the fragment
     * between get calls.
     */
    public static ModelEditFragmentFactory create(BusinessModule module) {
        return new ModelEditFragmentFactory(module);
    }

    @Override
    public ModelEditFragment get() {
        // Null from provideModelEditFragment is rejected here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideModelEditFragment(), "Cannot return null from a non-@Nullable @Provides method");

    }

}
