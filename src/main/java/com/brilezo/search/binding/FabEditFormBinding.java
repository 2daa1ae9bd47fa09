/*
 * Base view binding for a form with three AppCompatEditText fields and a FloatingActionButton,
 * each exposed as a public final field that the subclass constructor fills once. It binds no
 * variables and watches no observables, so callers read and write the views directly.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

public abstract class FabEditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText nameEditText;
  @NonNull
  public final AppCompatEditText urlEditText;
  @NonNull
  public final AppCompatEditText scriptEditText;
  @NonNull
  public final FloatingActionButton submitButton;

  protected FabEditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText nameEditText, AppCompatEditText urlEditText,
      AppCompatEditText scriptEditText, FloatingActionButton submitButton) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.urlEditText = urlEditText;
    this.scriptEditText = scriptEditText;
    this.submitButton = submitButton;
  }

  /**
   * Returning false tells callers of setVariable that no variable id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
