package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.action.ModelTypeActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider that calls the module each time get is called, so each injection gets a new
 * presenter.
 */
public final class HistoryPresenterFactory implements Factory<ModelTypeActionListener> {
  private final HistoryPresenterModule module;

  public HistoryPresenterFactory(HistoryPresenterModule module) {
    this.module = module;
  }

  public static HistoryPresenterFactory create(HistoryPresenterModule module) {
    return new HistoryPresenterFactory(module);
  }

  @Override
  public ModelTypeActionListener get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
