/*
 * A Dagger provider: each get queries the keyword table again through DialogViewModule, so every
 * injection sees the rows stored at that moment as a new list.
 */
package com.brilezo.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordListFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public KeywordListFactory(DialogViewModule module) {
    this.module = module;
  }

  public static KeywordListFactory create(DialogViewModule module) {
    return new KeywordListFactory(module);
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.loadKeywordList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
