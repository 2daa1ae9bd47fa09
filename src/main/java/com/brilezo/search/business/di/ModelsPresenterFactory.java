package com.brilezo.search.business.di;

import com.brilezo.search.via.business.ModelsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideModelsPresenter. get calls the module on every call and keeps no
 * reference to what it returns.
 */
public final class ModelsPresenterFactory implements Factory<ModelsPresenter> {

    private final BusinessModule module;

    /**
     * The module must not be null, because get dereferences it on every call.
     */
    public ModelsPresenterFactory(BusinessModule module) {
        this.module = module;
    }

    /**
     * Each call builds a new factory; no instance is cached here, so callers that need one shared
     * factory must keep it themselves.
     */
    public static ModelsPresenterFactory create(BusinessModule module) {
        return new ModelsPresenterFactory(module);
    }

    @Override
    public ModelsPresenter get() {
        // A null from provideModelsPresenter fails fast with a NullPointerException here, not later
        // at the injection site.
        return Preconditions.checkNotNull(module.provideModelsPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
