/*
 * Declares the three row views of the share-sheet binding, which TitleBindingImpl fills from slots
 * 1 to 3. The binding accepts no variables and watches no observable fields, so its only job is
 * handing these views to its owner.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

/**
 * Abstract holder for the share sheet: three tappable rows whose clicks the dialog tells apart by
 * view id.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatTextView copyView;
    /**
     * Slot 2, the view with id gb.
     */
    @NonNull
    public final AppCompatTextView openView;
    /**
     * Slot 3, the view with id gv.
     */
    @NonNull
    public final AppCompatTextView shareView;

    protected TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView copyView
        , AppCompatTextView openView
        , AppCompatTextView shareView
        ) {
        // The component arrives as Object and is cast, so a non-null value of another type throws
        // ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.copyView = copyView;
        this.openView = openView;
        this.shareView = shareView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the share sheet binds no data.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever leads to a rebind.
        return false;
    }
}
