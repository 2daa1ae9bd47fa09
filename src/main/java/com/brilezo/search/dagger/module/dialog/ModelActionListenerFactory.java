package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.ModelActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider that calls the module each time get is called, so each injection gets a new
 * listener.
 */
public final class ModelActionListenerFactory implements Factory<ModelActionListener> {
  private final ModelActionModule module;

  public ModelActionListenerFactory(ModelActionModule module) {
    this.module = module;
  }

  /**
   * Keeps the module, not a listener. Each get asks the module again, so no listener is shared
   * between injections.
   */
  public static ModelActionListenerFactory create(ModelActionModule module) {
    return new ModelActionListenerFactory(module);
  }

  @Override
  public ModelActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createModelActionListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
