/*
 * A Dagger provider: each get returns a new LinearLayoutManager bound to the host context, since a
 * layout manager cannot be shared between RecyclerViews.
 */
package com.brilezo.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final DialogViewModule module;

  public LayoutManagerFactory(DialogViewModule module) {
    this.module = module;
  }

  public static LayoutManagerFactory create(DialogViewModule module) {
    return new LayoutManagerFactory(module);
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(module.createLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
