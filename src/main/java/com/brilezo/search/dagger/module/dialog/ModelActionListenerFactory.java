package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.ModelActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider that calls the module each time get is called, so each injection gets a new
 * presenter.
 */
public final class KeywordPresenterFactory implements Factory<ModelActionListener> {
  private final KeywordPresenterModule module;

  public KeywordPresenterFactory(KeywordPresenterModule module) {
    this.module = module;
  }

  public static KeywordPresenterFactory create(KeywordPresenterModule module) {
    return new KeywordPresenterFactory(module);
  }

  @Override
  public ModelActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createKeywordPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
