/*
 * A Dagger provider: each get inflates a new, detached copy of the dialog layout with the host
 * context.
 */
package com.brilezo.search.dagger.module.dialog;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<View> {
  private final DialogViewModule module;

  public ViewFactory(DialogViewModule module) {
    this.module = module;
  }

  public static ViewFactory create(DialogViewModule module) {
    return new ViewFactory(module);
  }

  @Override
  public View get() {
    return Preconditions.checkNotNull(module.inflateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
