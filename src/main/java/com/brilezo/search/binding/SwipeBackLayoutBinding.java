/*
 * Base binding whose only view is a MirrorSwipeBackLayout, exposed as a public final field the
 * subclass constructor sets once; setVariable rejects every id and onFieldChange never marks the
 * binding dirty.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.brilezo.search.common.view.layout.MirrorSwipeBackLayout;

public abstract class SwipeBackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MirrorSwipeBackLayout swipeBackLayout;

  protected SwipeBackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MirrorSwipeBackLayout swipeBackLayout) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.swipeBackLayout = swipeBackLayout;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
