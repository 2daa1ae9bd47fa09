/*
 * Binds a ModelTable to a row by loading the item's icon URL into the left icon view and its name
 * into the label. The constructor resolves six view slots and schedules the first pass.
 * setModelItem marks the item dirty, raises a property notification and requests a rebind, and
 * executeBindings then reads and clears the flags under the lock and applies both values. The top,
 * bottom and right icons are resolved but get no data here.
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
import com.brilezo.search.common.entity.table.ModelTable;

public class ModelItemBinding2 extends ModelItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3, 4 and 5 are found by view id, and slots 0, 1 and 2 come from binding tags,
        // which is why only those three views have their tags cleared below.
        viewIdMap.put(R.id.cq, 3);
        viewIdMap.put(R.id.cp, 4);
        viewIdMap.put(R.id.ct, 5);
    }
    // views
    @NonNull
    private final LinearLayoutCompat container;

    public ModelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ModelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the top icon, 3 the bottom, 1 the left, 5 the right and 2 the label;
        // reordering these casts would swap same-typed views with no error.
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
     * The constructor's invalidateAll later replaces this all-ones value with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setModelItem(@Nullable ModelTable modelItem) {
        this.modelItem = modelItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Example: a fresh binding has flags 0x2, and after setModelItem they include 0x1; the 0x3
     * mask accepts either. The flags are zeroed under the lock so that a change made during the
     * pass starts another one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelItemName = null;
        String modelItemIconUrl = null;
        com.brilezo.search.common.entity.table.ModelTable modelItem = this.modelItem;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the name and URL stay null, so null goes to both the image loader
            // and the label.
            if (modelItem != null) {
                // read modelItem.name
                modelItemName = modelItem.getName();
                // read modelItem.iconUrl
                modelItemIconUrl = modelItem.getIconUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the left icon is bound; the placeholder variant of the loader gets the URL,
            // null included.
            com.brilezo.search.image.ImageLoader.loadImageWithPlaceholder(this.leftIconView,modelItemIconUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelItemName);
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
        // Any pending bits give way to the single 0x2 bit, which still passes the 0x3 test.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
