/*
 * A Dagger provider: each get returns a new modifiable list from
 * DialogViewModule.loadHistoryWords, copied from R.array.e; a null result throws a
 * NullPointerException.
 */
package com.brilezo.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public HistoryListFactory(DialogViewModule module) {
    this.module = module;
  }

  public static HistoryListFactory create(DialogViewModule module) {
    return new HistoryListFactory(module);
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.loadHistoryWords(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
