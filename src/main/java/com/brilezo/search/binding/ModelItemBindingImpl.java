/*
 * Concrete binding for the model row. The public constructor has mapBindings fill an eight-slot
 * array: slot 0 is the root, 1 to 5 are views found by tag, and 6 and 7 are views found by id. The
 * private constructor casts them into the base fields. setModel and invalidateAll mark bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes those bits and copies the
 * model's values into the checkbox and text fields.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.view.layout.TitleView;

public class ModelItemBindingImpl extends ModelItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 becomes titleView and slot 7 becomes iconImage in the private constructor.
        sViewsWithIds.put(R.id.h_, 6);
        sViewsWithIds.put(R.id.cu, 7);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the initial all-ones value means
     * pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ModelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[1]
            , (AppCompatEditText) bindings[4]
            , (AppCompatEditText) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (TitleView) bindings[6]
            );
        // Clears the tags that mapBindings used to find views 1 to 5 and the root.
        this.enabledCheckBox.setTag(null);
        this.iconEditText.setTag(null);
        this.nameEditText.setTag(null);
        this.scriptEditText.setTag(null);
        this.urlEditText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any 0x1 bit is replaced; executeBindings tests both
            // bits, so either one triggers a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setModel(@Nullable ModelTable Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the model variable's id.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so changes marked after this point
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelUrl = null;
        java.lang.String modelScript = null;
        java.lang.String modelIconUrl = null;
        boolean modelScriptEnabled = false;
        ModelTable model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every string stays null and the checkbox flag stays false, so the
            // row is blanked and unchecked.
            if (model != null) {
                // read model.url
                modelUrl = model.getUrl();
                // read model.script
                modelScript = model.getScript();
                // read model.name
                modelName = model.getName();
                // read model.iconUrl
                modelIconUrl = model.getIconUrl();
                // read model.scriptEnabled
                modelScriptEnabled = model.getScriptEnabled();
            }
        }
        // Example: the constructor leaves 0x2, a setModel before the pass adds 0x1, and the pass
        // reads 0x3; since 0x3 & 0x3 is nonzero, all five views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, modelScriptEnabled);
            TextViewBindingAdapter.setText(this.iconEditText, modelIconUrl);
            TextViewBindingAdapter.setText(this.nameEditText, modelName);
            TextViewBindingAdapter.setText(this.scriptEditText, modelScript);
            TextViewBindingAdapter.setText(this.urlEditText, modelUrl);
        }
    }
}
