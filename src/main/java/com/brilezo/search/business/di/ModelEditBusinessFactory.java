/*
 * Supplies ModelEditBusiness instances by passing each get call to
 * BusinessModule.provideModelEditBusiness, which builds a new object every time. Callers obtain
 * the factory through create, handing over the module that does the actual construction.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.ModelEditBusiness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelEditBusinessFactory implements Factory<ModelEditBusiness> {

    /**
     * Kept for the factory's lifetime; every get call goes back to this same module.
     */
    private final BusinessModule module;

    public ModelEditBusinessFactory(BusinessModule module) {
        this.module = module;
    }

    public static ModelEditBusinessFactory create(BusinessModule module) {
        return new ModelEditBusinessFactory(module);
    }

    @Override
    public ModelEditBusiness get() {
        // Null from provideModelEditBusiness is rejected here with a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(module.provideModelEditBusiness(), "Cannot return null from a non-@Nullable @Provides method");

    }

}
