/*
 * Abstract binding for a compact model-type entry made of an icon, a container and a label, plus
 * the ModelTypeTable bound to them. The concrete subclass resolves the views and decides which
 * ones get data.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import com.brilezo.search.common.entity.table.ModelTypeTable;

public abstract class ModelTypeSimpleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatTextView labelView;
    // variables
    protected ModelTypeTable modelType;

    /**
     * Arguments come in icon, container, label order. The component is cast from Object, so a
     * non-null component of another type fails.
     */
    protected ModelTypeSimpleBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView iconView
            , LinearLayout container
            , AppCompatTextView labelView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.container = container;
        this.labelView = labelView;
    }
    /**
     * Implementations store the type, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setModelType(@Nullable ModelTypeTable modelType);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so a change inside the table is shown only after
     * setModelType is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
