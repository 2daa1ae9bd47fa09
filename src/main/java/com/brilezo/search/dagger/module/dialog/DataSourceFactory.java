package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.ui.popup.ModelTypePopupWindow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A Dagger provider. Each get makes a new popup window for the host's context.
 */
public final class DataSourceFactory implements Factory<ModelTypePopupWindow> {
  private final DialogViewModule module;

  public DataSourceFactory(DialogViewModule module) {
    this.module = module;
  }

  public static DataSourceFactory create(DialogViewModule module) {
    return new DataSourceFactory(module);
  }

  @Override
  public ModelTypePopupWindow get() {
    // Fails fast with this message if the module returns null.
    return Preconditions.checkNotNull(module.createDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
