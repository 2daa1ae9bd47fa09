/*
 * Base binding for one editable model row: a checkbox, four text fields, an image and a TitleView,
 * held as public final fields set once by the subclass constructor, plus the ModelTable the row
 * shows. Subclasses implement setModel to store the row and schedule a rebind. setVariable here
 * rejects every id, so setModel is how data is supplied.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.view.layout.TitleView;

public abstract class ModelItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox enabledCheckBox;
  @NonNull
  public final AppCompatEditText iconEditText;
  @NonNull
  public final AppCompatEditText nameEditText;
  @NonNull
  public final AppCompatEditText scriptEditText;
  @NonNull
  public final AppCompatEditText urlEditText;
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final TitleView titleView;
  /**
   * The row currently shown; it may be null, and the subclass reads it when bindings run.
   */
  protected ModelTable mModel;

  protected ModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox enabledCheckBox, AppCompatEditText iconEditText,
      AppCompatEditText nameEditText, AppCompatEditText scriptEditText,
      AppCompatEditText urlEditText, AppCompatImageView iconImage, TitleView titleView) {
    super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
    this.enabledCheckBox = enabledCheckBox;
    this.iconEditText = iconEditText;
    this.nameEditText = nameEditText;
    this.scriptEditText = scriptEditText;
    this.urlEditText = urlEditText;
    this.iconImage = iconImage;
    this.titleView = titleView;
  }

  /**
   * Implementations store the model and request a rebind rather than updating the views at once.
   */
  public abstract void setModel(@Nullable ModelTable model);

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
