package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.ModelTypeActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider that calls the module each time get is called, so each injection gets a new
 * listener.
 */
public final class ModelTypeActionListenerFactory implements Factory<ModelTypeActionListener> {
  private final ModelTypeActionModule module;

  public ModelTypeActionListenerFactory(ModelTypeActionModule module) {
    this.module = module;
  }

  /**
   * Keeps the module, not a listener. Each get calls createModelTypeActionListener again, so every
   * injection gets its own.
   */
  public static ModelTypeActionListenerFactory create(ModelTypeActionModule module) {
    return new ModelTypeActionListenerFactory(module);
  }

  @Override
  public ModelTypeActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createModelTypeActionListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
