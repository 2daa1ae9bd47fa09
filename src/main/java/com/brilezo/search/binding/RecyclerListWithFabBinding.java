/*
 * Concrete list screen binding whose root is a coordinator layout holding the container, title,
 * recycler view and action button. It has no variables, so its binding passes only clear the dirty
 * flag. The views are resolved once in the constructor, and callers work with them through the
 * base class fields.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;

public class RecyclerListWithFabBinding extends RecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 4 are found by view id. Slot 0, the coordinator root, is the only view found
        // by binding tag, so it is the only one whose tag is cleared.
        viewIdMap.put(R.id.d_, 1);
        viewIdMap.put(R.id.hb, 2);
        viewIdMap.put(R.id.em, 3);
        viewIdMap.put(R.id.bx, 4);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public RecyclerListWithFabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private RecyclerListWithFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the fab, 1 the container, 3 the recycler and 2 the title view, in the order
        // the base constructor takes them.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[4]
                , (LinearLayoutCompat) bindings[1]
                , (RecyclerView) bindings[3]
                , (TitleView) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // With no variables there is nothing to apply, so the pass only zeroes the flag and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no variables, 0x1 is the only flag bit, and it means invalidate everything.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
