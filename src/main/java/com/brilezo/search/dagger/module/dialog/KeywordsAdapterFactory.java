/*
 * A Dagger provider: each get builds a new KeywordsRecyclerViewAdapter, with its load animation
 * on, over a new keyword list read from the database, so injections never share an adapter
 * instance.
 */
package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KeywordsAdapterFactory implements Factory<KeywordsRecyclerViewAdapter> {
  private final DialogViewModule module;

  public KeywordsAdapterFactory(DialogViewModule module) {
    this.module = module;
  }

  public static KeywordsAdapterFactory create(DialogViewModule module) {
    return new KeywordsAdapterFactory(module);
  }

  @Override
  public KeywordsRecyclerViewAdapter get() {
    return Preconditions.checkNotNull(module.createAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
