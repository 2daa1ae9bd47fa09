/*
 * A Dagger provider: each get collects the five suggestion TextViews from the host's
 * SearchBaseBinding into a new list, in order from 1 to 5.
 */
package com.brilezo.search.dagger.module.dialog;

import android.widget.TextView;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextViewListFactory implements Factory<ArrayList<TextView>> {
  private final DialogViewModule module;

  public TextViewListFactory(DialogViewModule module) {
    this.module = module;
  }

  public static TextViewListFactory create(DialogViewModule module) {
    return new TextViewListFactory(module);
  }

  @Override
  public ArrayList<TextView> get() {
    return Preconditions.checkNotNull(module.collectTextViews(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
