/*
 * A Dagger provider: each get asks DialogViewModule for a new Runnable, which hides the keyboard
 * for the search input of the binding captured when the task was made.
 */
package com.brilezo.search.dagger.module.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HideKeyboardTaskFactory implements Factory<Runnable> {
  private final DialogViewModule module;

  public HideKeyboardTaskFactory(DialogViewModule module) {
    this.module = module;
  }

  public static HideKeyboardTaskFactory create(DialogViewModule module) {
    return new HideKeyboardTaskFactory(module);
  }

  @Override
  public Runnable get() {
    return Preconditions.checkNotNull(module.createHideKeyboardTask(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
