/*
 * Binds a title-list layout by passing its LinearLayoutCompat root and the TitleView found by id
 * hd to TitleListBinding. Unlike the other concrete bindings here, it keeps no private root field,
 * because the superclass's rootLayout already holds slot 0. Passes bind nothing and only clear the
 * flag set at construction.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;

public class TitleListContentBinding extends TitleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The TitleView takes slot 1, since slot 0 is the root.
        sViewsWithIds.put(R.id.hd, 1);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public TitleListContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 covers the root and the TitleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[0]
            , (TitleView) bindings[1]
            );
        // rootLayout is slot 0, the root itself, so its tag is cleared through the superclass
        // field before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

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
     * Setting bit 0x1 makes hasPendingBindings return true until the scheduled pass resets the
     * flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
