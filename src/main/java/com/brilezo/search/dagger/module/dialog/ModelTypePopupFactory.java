/*
 * A Dagger provider: each get builds a new ModelTypePopupWindow on the host context through
 * DialogViewModule, so every injection gets its own popup instance.
 */
package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.ui.popup.ModelTypePopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelTypePopupFactory implements Factory<ModelTypePopupWindow> {
  private final DialogViewModule module;

  public ModelTypePopupFactory(DialogViewModule module) {
    this.module = module;
  }

  public static ModelTypePopupFactory create(DialogViewModule module) {
    return new ModelTypePopupFactory(module);
  }

  @Override
  public ModelTypePopupWindow get() {
    return Preconditions.checkNotNull(module.createModelTypePopup(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
