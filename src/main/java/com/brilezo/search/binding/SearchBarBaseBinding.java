/*
 * Base for a search bar binding that holds a submit button, an edit field, a clear button and a
 * title text. It also carries the ModelTypeTable and ModelTypeActionListener variables that
 * subclasses bind. setVariable rejects every id, so both variables can be set only through
 * setModelType and setPresenter.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.brilezo.search.common.entity.table.ModelTypeTable;

public abstract class SearchBarBaseBinding extends ViewDataBinding {

    /**
     * Written by subclass setters and read by the subclass during binding passes and click
     * callbacks.
     */
    protected ModelTypeTable mModelType;
    protected com.brilezo.search.action.ModelTypeActionListener mPresenter;

    // views
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final AppCompatEditText searchEdit;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Views are stored in argument order: submit button, edit field, clear button, title text.
     */
    protected SearchBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton submitButton
        , AppCompatEditText searchEdit
        , AppCompatImageButton clearButton
        , AppCompatTextView titleText
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.searchEdit = searchEdit;
        this.clearButton = clearButton;
        this.titleText = titleText;
    }

    /**
     * Abstract so each subclass picks the dirty bit that a model type or presenter change marks.
     */
    public abstract void setModelType(@Nullable ModelTypeTable ModelType);
    public abstract void setPresenter(@Nullable com.brilezo.search.action.ModelTypeActionListener presenter);

    /**
     * Returns false for every id, so neither variable is ever set through this path.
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
