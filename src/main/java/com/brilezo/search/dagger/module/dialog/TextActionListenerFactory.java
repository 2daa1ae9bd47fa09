package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.TextActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider. Each get makes a new action listener from the host's task key.
 */
public final class TextActionListenerFactory implements Factory<TextActionListener> {
  private final DialogViewModule module;

  public TextActionListenerFactory(DialogViewModule module) {
    this.module = module;
  }

  /**
   * Keeps the module, not a listener. Each get calls createTextActionListener again, so every
   * injection gets its own.
   */
  public static TextActionListenerFactory create(DialogViewModule module) {
    return new TextActionListenerFactory(module);
  }

  @Override
  public TextActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createTextActionListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
