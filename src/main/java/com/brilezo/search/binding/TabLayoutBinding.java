/*
 * Abstract view holder that exposes one tab layout and declares no variables or observed fields,
 * so the tabs are configured directly on the field.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.view.View;

public abstract class TabLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TabLayout tabLayout;

    /**
     * A non-null component that is not a DataBindingComponent fails the cast.
     */
    protected TabLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , TabLayout tabLayout
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }

    /**
     * Always false, since the layout has no variables.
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
