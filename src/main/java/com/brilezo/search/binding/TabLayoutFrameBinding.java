/*
 * Binds a layout with a tab layout inside a frame layout root. It has no variables, so its binding
 * pass only clears the flag that invalidateAll sets. The frame is kept privately, and the tab
 * layout is exposed through the base class.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.R;

public class TabLayoutFrameBinding extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The tab layout is resolved by view id into slot 1; slot 0, the frame root, comes from
        // its binding tag.
        viewIdMap.put(R.id.g1, 1);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;

    public TabLayoutFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame and the tab layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private TabLayoutFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's tabLayout field.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
        );
        this.frameLayout = (FrameLayout) bindings[0];
        // Only the tag-resolved root frame needs its binding tag cleared.
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        // Pending flags are cleared atomically; there are no variables, so nothing else is applied.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only from an invalidateAll until the next pass.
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
            // A single bit suffices because there are no variables to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
