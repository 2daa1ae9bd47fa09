/*
 * Holds the views of a detail layout: a root LinearLayoutCompat and six text views, plus a
 * ModelActionListener presenter field for subclasses. The generic setVariable path rejects every
 * id, so the presenter can only be set through setPresenter.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

public abstract class DetailBaseBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setPresenter and kept here so that subclass can read it during its
     * binding passes.
     */
    protected com.brilezo.search.action.ModelActionListener mPresenter;

    // views
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView phoneText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView remarkText;
    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Views are stored in argument order, so a subclass must pass them as root layout, name,
     * phone, address, price, remark, status.
     */
    protected DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat rootLayout
        , AppCompatTextView nameText
        , AppCompatTextView phoneText
        , AppCompatTextView addressText
        , AppCompatTextView priceText
        , AppCompatTextView remarkText
        , AppCompatTextView statusText
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.priceText = priceText;
        this.remarkText = remarkText;
        this.statusText = statusText;
    }

    /**
     * Abstract so each subclass decides which dirty bit a presenter change marks and how the
     * presenter reaches the views.
     */
    public abstract void setPresenter(@Nullable com.brilezo.search.action.ModelActionListener presenter);

    /**
     * Returns false for every id, so no variable is ever applied through this generic path.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so no change is ever reported as needing a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
