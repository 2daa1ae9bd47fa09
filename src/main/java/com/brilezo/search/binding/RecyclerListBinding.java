/*
 * Abstract view holder for a list screen made of a floating action button, a container, a recycler
 * view and a title view. It exposes them as public final fields, takes no variables and tracks no
 * fields, so callers configure the views directly.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brilezo.search.common.view.layout.TitleView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearLayoutCompat container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleView titleView;

    /**
     * Arguments come in fab, container, recycler, title order, and each has a distinct type, so a
     * swap fails at compile time. A non-null component of another type fails the cast.
     */
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
            , FloatingActionButton fab
            , LinearLayoutCompat container
            , RecyclerView recyclerView
            , TitleView titleView
    ) {
        super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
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
