/*
 * Abstract binding for a model-type row. It holds four icon views, a label and the ModelTypeTable
 * bound to them, and leaves the view lookup and the binding pass to the concrete subclass. It
 * accepts no variables by id and tracks no observable fields.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.brilezo.search.common.entity.table.ModelTypeTable;

public abstract class ModelTypeItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView topIconView;
    @NonNull
    public final AppCompatImageView bottomIconView;
    @NonNull
    public final AppCompatImageView leftIconView;
    @NonNull
    public final AppCompatImageView rightIconView;
    @NonNull
    public final AppCompatTextView labelView;
    // variables
    protected ModelTypeTable modelType;

    /**
     * The icon views come in top, bottom, left, right order and then the label; since all four
     * icons share a type, a wrong order still compiles. A non-null component that is not a
     * DataBindingComponent fails the cast.
     */
    protected ModelTypeItemBaseBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView topIconView
            , AppCompatImageView bottomIconView
            , AppCompatImageView leftIconView
            , AppCompatImageView rightIconView
            , AppCompatTextView labelView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.topIconView = topIconView;
        this.bottomIconView = bottomIconView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.labelView = labelView;
    }
    /**
     * Implementations store the type, mark it dirty and request a rebind; null is accepted.
     */
    public abstract void setModelType(@Nullable ModelTypeTable modelType);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Returns false, so a change inside a ModelTypeTable is shown only after setModelType is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
