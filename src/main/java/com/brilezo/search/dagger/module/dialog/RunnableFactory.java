package com.brilezo.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider for the task that hides the keyboard; each get builds a new Runnable.
 */
public final class RunnableFactory implements Factory<Runnable> {
  private final DialogViewModule module;

  public RunnableFactory(DialogViewModule module) {
    this.module = module;
  }

  public static RunnableFactory create(DialogViewModule module) {
    return new RunnableFactory(module);
  }

  @Override
  public Runnable get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createRefreshTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
