/*
 * Builds the share-sheet binding. mapBindings collects four views, and the constructor passes
 * slots 1 to 3 to TitleBaseBinding, clears the root's binding tag and queues a first pass. With no
 * variables, executeBindings only clears mDirtyFlags, so hasPendingBindings stays true from
 * construction until that pass runs.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;

/**
 * Binds the share sheet; slot 0 is the root and slots 1 to 3 are the rows found by id.
 */
public class TitleBindingImpl extends TitleBaseBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // 1 copies the link, 2 opens it, 3 shares it.
        sViewsWithIds.put(R.id.ge, 1);
        // The rows are found by their ids, so they need no binding tag of their own.
        sViewsWithIds.put(R.id.gb, 2);
        sViewsWithIds.put(R.id.gv, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public TitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0 and the three rows at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are passed, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Only the root carries a tag to clear. setRootTag then stores this binding on root so the
        // runtime can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so a pass only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used; any nonzero value means a pass is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
