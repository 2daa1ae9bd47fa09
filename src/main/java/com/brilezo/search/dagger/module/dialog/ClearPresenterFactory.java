package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.TextActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider. Each get makes a new clear presenter from the host's task key.
 */
public final class ClearPresenterFactory implements Factory<TextActionListener> {
  private final DialogViewModule module;

  public ClearPresenterFactory(DialogViewModule module) {
    this.module = module;
  }

  public static ClearPresenterFactory create(DialogViewModule module) {
    return new ClearPresenterFactory(module);
  }

  @Override
  public TextActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createClearPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
