/*
 * Base for a layout whose LinearLayoutCompat root contains a TitleView. It exposes both as public
 * final fields and binds no variables, returning false from setVariable and onFieldChange for
 * every input.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.brilezo.search.common.view.layout.TitleView;

public abstract class TitleListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TitleView titleView;

    /**
     * The first view argument is stored as rootLayout, so a subclass can pass the root view itself
     * here.
     */
    protected TitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , TitleView titleView
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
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
