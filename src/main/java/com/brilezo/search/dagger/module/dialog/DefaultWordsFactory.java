/*
 * A Dagger provider: on every get it asks DialogViewModule.loadDefaultWords for a new list copied
 * from a string array resource, and Preconditions.checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.brilezo.search.dagger.module.dialog;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultWordsFactory implements Factory<ArrayList<String>> {
  private final DialogViewModule module;

  public DefaultWordsFactory(DialogViewModule module) {
    this.module = module;
  }

  public static DefaultWordsFactory create(DialogViewModule module) {
    return new DefaultWordsFactory(module);
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.loadDefaultWords(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
