/*
 * Binds a ModelTypeTable and a ModelTypeActionListener to a search bar. The model type's name
 * fills the edit field, and the clear button forwards to the presenter's onClearClick. The submit
 * button gets a PositionClickListener built with this binding as its ItemClickCallback. Each
 * setter stores its value, sets its own dirty bit and schedules a pass, and executeBindings
 * updates only the views whose inputs changed. onItemClick reads the fields at click time, so it
 * sees values set after the last pass.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTypeTable;

public class SearchBarBinding2 extends SearchBarBaseBinding implements com.brilezo.search.click.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title text is found by id, and it gets slot 4. Slots 1 to 3 are the edit field,
        // submit button and clear button, found through their binding tags.
        sViewsWithIds.put(R.id.gy, 4);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Created once in the constructor and attached to the submit button only on a pass that
     * carries bit 0x4.
     */
    @Nullable
    private final android.view.View.OnClickListener callback;
    /**
     * Created on first use and reused, then rebound to each new non-null presenter.
     */
    private SearchClickListener presenterListener;

    public SearchBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus the four bar views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageButton) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.searchEdit.setTag(null);
        this.clearButton.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass, which carries bit 0x4, has a listener to
        // attach.
        this.callback = new com.brilezo.search.click.PositionClickListener(this, 1);
        // invalidate target affects
        invalidateAll();
    }

    @Override
    public void setModelType(@Nullable ModelTypeTable ModelType) {
        // Sets bit 0x1. The new name appears in the edit field only after the scheduled pass runs.
        this.mModelType = ModelType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.brilezo.search.action.ModelTypeActionListener Presenter) {
        // Sets bit 0x2, which makes the pass rebind the clear listener. onItemClick uses the new
        // presenter at once, because it reads the field at click time.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a setter call made during this
            // pass from being lost; that call gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelTypeTable modelType = mModelType;
        String modelTypeName = null;
        com.brilezo.search.action.ModelTypeActionListener presenter = mPresenter;
        SearchClickListener presenterClearListener = null;

        // The mask 0x5 matches a model type change (0x1) or a full rebind (0x4). With a null model
        // type, the name stays null and is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (modelType != null) {
                    // read modelType.name
                    modelTypeName = modelType.getName();
                }
        }

        // The mask 0x6 matches a presenter change (0x2) or a full rebind (0x4). A null presenter
        // leaves the listener null, which removes the clear button's listener.
        if ((dirtyFlags & 0x6L) != 0) {

                if (presenter != null) {
                    // read Presenter::clear
                    presenterClearListener = (((presenterListener == null) ? (presenterListener = new SearchClickListener()) : presenterListener).bind(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only invalidateAll sets bit 0x4, so the submit listener is attached on the first
            // pass and on later full rebinds, never on setter changes alone.
            this.submitButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, modelTypeName);
        }
        // For example, the flags 0x5 (a new binding followed by setModelType) also match 0x6
        // through bit 0x4, so the clear listener is set too. The flags 0x1 alone would update only
        // the edit field.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clearButton.setOnClickListener(presenterClearListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 alone. Since 0x4 falls within all three masks, one pass
        // refreshes every bound view.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to the presenter's onClearClick. bind returns null for a null presenter, so
     * no listener gets attached in that case.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelTypeActionListener Presenter;

        public SearchClickListener bind(com.brilezo.search.action.ModelTypeActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onClearClick(arg0);
        }
    }
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        ModelTypeTable modelType = mModelType;
        com.brilezo.search.action.ModelTypeActionListener presenter = mPresenter;
        if (presenter != null) {

            presenter.onSaveModelType(view, modelType);
        }
    }
}
