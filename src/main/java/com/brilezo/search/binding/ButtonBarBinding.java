/*
 * Wraps a button-bar layout whose root is a LinearLayout. It finds two buttons and three text
 * views by id and hands them to DialogButtonsBinding as public fields. No variables are bound, so
 * the dirty flag only records that the first pass is pending, and that pass clears it.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brilezo.search.R;

public class ButtonBarBinding extends DialogButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so these ids fill slots 1 to 5.
        sViewsWithIds.put(R.id.gz, 1);
        sViewsWithIds.put(R.id.gl, 2);
        sViewsWithIds.put(R.id.gx, 3);
        sViewsWithIds.put(R.id.aj, 4);
        sViewsWithIds.put(R.id.ai, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long mDirtyFlags = -1L;

    public ButtonBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array for the root plus the five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ButtonBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects, so slot 5 becomes
        // leftButton and slot 4 rightButton. A layout view of another type at any slot makes the
        // cast throw a ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

    /**
     * Nothing is bound here, so a pass only clears the flag that hasPendingBindings reports.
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
     * The constructor calls this, so a new binding starts with one pending pass scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
