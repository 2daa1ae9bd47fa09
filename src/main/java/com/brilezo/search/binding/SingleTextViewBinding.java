/*
 * Binds a layout whose root is a single text view. It has no variables, so a binding pass only
 * reads and clears the dirty flag. The text must be set directly on the inherited textView field.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

public class SingleTextViewBinding extends TextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id; the lone view is resolved through its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;

    public SingleTextViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    private SingleTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[0]
        );
        // The root's binding tag is cleared after lookup.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock is the pass's only effect, and it makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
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
            // 0x1 is the only flag bit and stands for a full invalidation.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
