/*
 * Concrete binding for a search results screen with a title view, a recycler view and a floating
 * action button under a coordinator layout root. The four resolved views go up to the superclass
 * constructor. No variables are declared, so each binding pass only clears the dirty flag set by
 * invalidateAll.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;

public class SearchResultsBinding extends ModelListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Title, recycler and fab are found by view id in slots 1, 2 and 3; slot 0, the root,
        // comes from its binding tag.
        viewIdMap.put(R.id.ha, 1);
        viewIdMap.put(R.id.el, 2);
        viewIdMap.put(R.id.by, 3);
    }

    public SearchResultsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 4-element array matching those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the fab, 0 as the coordinator, 2 as the recycler and 1 as the title.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[3]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (TitleView) bindings[1]
        );
        // Only the tag-resolved root needs its binding tag cleared.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 0x1.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Dirty flags are cleared under the lock; with no variables nothing is applied afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next pass.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the single flag bit for a binding without variables.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
