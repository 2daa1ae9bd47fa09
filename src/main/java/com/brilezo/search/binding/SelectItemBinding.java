/*
 * Finds the seven views of a selection layout by id under a LinearLayout root and hands them to
 * SelectItemBaseBinding. With nothing to bind, each pass only clears the flag set at construction.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilezo.search.R;

public class SelectItemBinding extends SelectItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 7 follow the order of these entries, but the constructor reads them in
        // another order. For example, slot 6 (id af) becomes positiveButton and slot 1 (id d0)
        // becomes iconView.
        sViewsWithIds.put(R.id.d0, 1);
        sViewsWithIds.put(R.id.d3, 2);
        sViewsWithIds.put(R.id.al, 3);
        sViewsWithIds.put(R.id.dd, 4);
        sViewsWithIds.put(R.id.am, 5);
        sViewsWithIds.put(R.id.af, 6);
        sViewsWithIds.put(R.id.ag, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public SelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects; a layout view of another type
        // throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

    /**
     * Nothing is bound here, so the check boxes and buttons keep whatever state other code gives
     * them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Runs from the constructor, so a new binding reports pending bindings until its first pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
