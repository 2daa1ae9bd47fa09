/*
 * Binds a String into a text view inside a linear layout root. The constructor resolves both views
 * by their binding tags and schedules a first pass. setText sets dirty bit 0x1, notifies listeners
 * and requests a rebind, and executeBindings clears the flags under the lock before it copies the
 * current text into the view.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class TextItemBinding extends TextItemBaseBinding {

    /**
     * Both views are found through binding tags, so no id map is needed.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = null;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView textView;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Both tags are cleared because both views were resolved from them.
        this.rootLayout.setTag(null);
        this.textView = (AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock means a setText during the pass sets a new bit and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Example: after setText(null) the flags are 0x1, which passes the 0x3 test, so null is
        // handed to the text view; right after construction 0x2 passes too.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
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
            // Replacing the bits with 0x2 still satisfies the 0x3 check, so the current text is
            // reapplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
