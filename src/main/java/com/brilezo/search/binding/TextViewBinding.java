/*
 * Abstract view holder that exposes one text view, declares no variables and tracks no fields, so
 * the text is set directly on the field.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class TextViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView textView;

    /**
     * A non-null component that is not a DataBindingComponent fails the cast; null passes.
     */
    protected TextViewBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatTextView textView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Always false, since no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
