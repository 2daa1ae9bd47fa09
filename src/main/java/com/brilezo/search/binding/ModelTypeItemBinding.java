/*
 * Binds a ModelTypeTable to a row: the left icon is filled by the image loader from the type's
 * start and end colours, and the label shows the type's name. Construction resolves six view slots
 * and schedules a first pass. setModelType marks the type dirty and requests a rebind, and
 * executeBindings then clears the flags under the lock and applies all three values. The top,
 * bottom and right icons are resolved but get no data.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTypeTable;

public class ModelTypeItemBinding extends ModelTypeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 5 are resolved by view id, and slots 0 to 2 come from binding tags, which are
        // cleared after lookup.
        viewIdMap.put(R.id.cq, 3);
        viewIdMap.put(R.id.cp, 4);
        viewIdMap.put(R.id.ct, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat container;

    public ModelTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ModelTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the top icon, 3 the bottom, 1 the left, 5 the right and 2 the label, matching
        // the order the superclass constructor expects.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[2]
        );
        this.leftIconView.setTag(null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setModelType(@Nullable ModelTypeTable modelType) {
        this.modelType = modelType;
        synchronized(this) {
            // Bit 0x1 records a changed type and is ORed in, so a pending 0x2 from invalidateAll
            // is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a setModelType arriving mid-pass
        // sets a new bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelTypeStartColor = null;
        String modelTypeName = null;
        String modelTypeEndColor = null;
        com.brilezo.search.common.entity.table.ModelTypeTable modelType = this.modelType;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null type the name and both colours stay null, and those nulls are handed to
            // the loader and the label.
            if (modelType != null) {
                // read modelType.startColor
                modelTypeStartColor = modelType.getStartColor();
                // read modelType.name
                modelTypeName = modelType.getName();
                // read modelType.endColor
                modelTypeEndColor = modelType.getEndColor();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both colours go to the loader in start, end order; the icon URL is not used by this
            // layout.
            com.brilezo.search.image.ImageLoader.loadImage(this.leftIconView,modelTypeStartColor,modelTypeEndColor);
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
        // Plain assignment leaves only 0x2, which still satisfies the 0x3 check in
        // executeBindings.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
