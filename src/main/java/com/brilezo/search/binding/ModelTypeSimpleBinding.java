/*
 * Binds a ModelTypeTable to a compact entry by showing only the type's name in the label. The
 * constructor resolves three view slots and schedules a first pass. setModelType sets dirty bit
 * 0x1 and requests a rebind, and executeBindings clears the flags under the lock and sets the
 * label text. The icon view is resolved but gets no data.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTypeTable;

public class ModelTypeSimpleBinding extends ModelTypeSimpleBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the icon is found by view id, in slot 2; slot 0, the container, and slot 1, the
        // label, come from binding tags.
        viewIdMap.put(R.id.cr, 2);
    }

    public ModelTypeSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private ModelTypeSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order of icon, container, label, so slot 2 comes first.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[1]
        );
        // Tags are cleared only on the tag-resolved views; the id-resolved icon keeps its own.
        this.container.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setModelType(@Nullable ModelTypeTable modelType) {
        this.modelType = modelType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind request, so an observer sees the new value
        // before the view text changes.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setModelType(null) the flags hold 0x1, which passes the 0x3 test, so the
        // name stays null and the label is given null text.
        java.lang.String modelTypeName = null;
        com.brilezo.search.common.entity.table.ModelTypeTable modelType = this.modelType;

        if ((dirtyFlags & 0x3L) != 0) {
            if (modelType != null) {
                // read modelType.name
                modelTypeName = modelType.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelTypeName);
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
            // Replacing pending bits with 0x2 still forces the name to be re-read, because 0x2 is
            // inside the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
