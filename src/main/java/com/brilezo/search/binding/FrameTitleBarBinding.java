/*
 * Abstract view holder for a layout made of a frame and a title view. It exposes both views as
 * public final fields and declares no variables, so a concrete subclass must resolve the views and
 * run the binding passes.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.common.view.layout.TitleView;

public abstract class FrameTitleBarBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TitleView titleView;

    /**
     * The component arrives as Object and is cast here, so a non-null value of any other type
     * fails with ClassCastException, while null passes through.
     */
    protected FrameTitleBarBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , TitleView titleView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    /**
     * Always false, because this binding declares no variables to set by id.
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
