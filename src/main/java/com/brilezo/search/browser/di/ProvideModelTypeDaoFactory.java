package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.ModelNameDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideModelTypeDao. It returns whatever ModelNameDialog.newInstance
 * gives.
 */
public final class ProvideModelTypeDaoFactory implements Factory<ModelNameDialog> {
    private final ModelTypeListModule module;

    public ProvideModelTypeDaoFactory(ModelTypeListModule module) {
        this.module = module;
    }

    @Override
    public ModelNameDialog get() {
        // Fails with a null-pointer error if the module ever returns null.
        return Preconditions.checkNotNull(module.provideModelTypeDao(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelTypeDaoFactory create(ModelTypeListModule module) {
        return new ProvideModelTypeDaoFactory(module);
    }
}
