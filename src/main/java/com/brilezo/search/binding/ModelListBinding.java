/*
 * Base binding for a list screen, exposing a FloatingActionButton, a CoordinatorLayout, a
 * RecyclerView and a TitleView as public final fields that the subclass constructor sets once. It
 * takes no variables and ignores field changes, so callers fill the list and wire the button
 * through these references.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilezo.search.common.view.layout.TitleView;

public abstract class ModelListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final CoordinatorLayout coordinatorLayout;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TitleView titleView;

  protected ModelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      TitleView titleView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * Returning false means no observable change ever marks this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
