/*
 * Base for a selection dialog layout. It holds positive and negative buttons, two check boxes, an
 * icon, and content and footer layouts as public final fields. It binds no variables: setVariable
 * and onFieldChange return false for every input, so subclasses only find views and run empty
 * passes.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class SelectItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final CheckBox clearHistoryCheckBox;
    @NonNull
    public final CheckBox tipsCheckBox;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Views are stored in argument order, so a subclass must pass them in this exact sequence from
     * positive button to footer layout.
     */
    protected SelectItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , CheckBox clearHistoryCheckBox
        , CheckBox tipsCheckBox
        , ImageView iconView
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.clearHistoryCheckBox = clearHistoryCheckBox;
        this.tipsCheckBox = tipsCheckBox;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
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
