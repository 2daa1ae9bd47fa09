/*
 * Abstract binding for a model row that holds four icon views, a label and the ModelTable bound to
 * them. The concrete subclass decides which of these views receive data; the base only stores them
 * and turns down generic variables and field observation.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.brilezo.search.common.entity.table.ModelTable;

public abstract class ModelItemBaseBinding extends ViewDataBinding {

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
    protected ModelTable modelItem;

    /**
     * Views must be passed in top, bottom, left, right order and then the label; the four icons
     * share a type, so swapped arguments compile and silently bind the wrong views.
     */
    protected ModelItemBaseBinding(Object bindingComponent, View root, int localFieldCount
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
     * Implementations store the item, flag it dirty and request a rebind; null is accepted.
     */
    public abstract void setModelItem(@Nullable ModelTable modelItem);

    /**
     * Returns false for every id, so the item can only be set through setModelItem.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is tracked, so a change inside a ModelTable does not trigger a rebind
     * until setModelItem is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
