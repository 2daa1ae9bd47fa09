/*
 * Supplies a ModelNameDialog on demand by delegating to
 * ModelTypeListModule.provideModelNameDialog, and holds no state beyond the module.
 */
package com.brilezo.search.browser.di;

import com.brilezo.search.dialog.ModelNameDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory over provideModelNameDialog. It returns whatever ModelNameDialog.newInstance
 * gives.
 */
public final class ProvideModelNameDialogFactory implements Factory<ModelNameDialog> {
    private final ModelTypeListModule module;

    public ProvideModelNameDialogFactory(ModelTypeListModule module) {
        this.module = module;
    }

    @Override
    public ModelNameDialog get() {
        // Calls the module again on every get, with nothing cached here; a null result throws
        // NullPointerException carrying this message instead of being returned.
        return Preconditions.checkNotNull(module.provideModelNameDialog(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelNameDialogFactory create(ModelTypeListModule module) {
        return new ProvideModelNameDialogFactory(module);
    }
}
