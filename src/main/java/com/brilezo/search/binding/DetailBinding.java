/*
 * Binds a ModelActionListener presenter to six text views of a detail layout, giving each view a
 * click listener that forwards to one presenter method. setPresenter stores the presenter, sets
 * bit 0x1 and schedules a pass; invalidateAll sets bit 0x2. executeBindings then copies and clears
 * the flags under the lock, and if either bit was set it reattaches all six listeners. The
 * listener objects are created on the first pass that has a non-null presenter and are then
 * reused, each rebound to the current presenter.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.R;

public class DetailBinding extends DetailBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the layout with id d5 is found through this table, and it gets slot 7. Slots 1 to 6
        // are the text views that mapBindings finds through their binding tags, and slot 0 is the
        // root.
        sViewsWithIds.put(R.id.d5, 7);
    }
    // views
    @NonNull
    private final FrameLayout frameLayout;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * The six listener fields back one text view each. Each starts null and is created on first
     * use, then reused on every later pass.
     */
    private CopyClickListener copyClickListener;
    private OpenClickListener openClickListener;
    private EditClickListener editClickListener;
    private ShareClickListener shareClickListener;
    private CollectClickListener collectClickListener;
    private DeleteClickListener deleteClickListener;

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers the root, the six tagged text views and the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-mapped view in slot 7 becomes the superclass's rootLayout. The real root in slot
        // 0 is the FrameLayout kept below.
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // root.
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable com.brilezo.search.action.ModelActionListener Presenter) {
        // The new presenter reaches the views only when the scheduled pass runs; until then they
        // keep their old listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means that a setPresenter call made
        // during this pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once binds all six listeners in this pass to the same presenter
        // instance.
        com.brilezo.search.action.ModelActionListener presenter = mPresenter;
        CopyClickListener presenterCopyClick = null;
        OpenClickListener presenterOpenClick = null;
        EditClickListener presenterEditClick = null;
        ShareClickListener presenterShareClick = null;
        CollectClickListener presenterCollectClick = null;
        DeleteClickListener presenterDeleteClick = null;

        // Bit 0x1 comes from setPresenter and bit 0x2 from invalidateAll, so the mask 0x3 matches
        // either. For example, the flags 0x2 after construction with no presenter leave every
        // listener null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the six locals stay null, and the block below removes each
                // view's click listener.
                if (presenter != null) {
                    // read Presenter::copyClick
                    presenterCopyClick = (((copyClickListener == null) ? (copyClickListener = new CopyClickListener()) : copyClickListener).bind(presenter));
                    // read Presenter::openClick
                    presenterOpenClick = (((openClickListener == null) ? (openClickListener = new OpenClickListener()) : openClickListener).bind(presenter));
                    // read Presenter::editClick
                    presenterEditClick = (((editClickListener == null) ? (editClickListener = new EditClickListener()) : editClickListener).bind(presenter));
                    // read Presenter::shareClick
                    presenterShareClick = (((shareClickListener == null) ? (shareClickListener = new ShareClickListener()) : shareClickListener).bind(presenter));
                    // read Presenter::collectClick
                    presenterCollectClick = (((collectClickListener == null) ? (collectClickListener = new CollectClickListener()) : collectClickListener).bind(presenter));
                    // read Presenter::deleteClick
                    presenterDeleteClick = (((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).bind(presenter));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing is fixed: address goes to onDeleteClick, name to onEditClick, phone to
            // onCopyClick, price to onShareClick, remark to onCollectClick and status to
            // onOpenClick.
            this.addressText.setOnClickListener(presenterDeleteClick);
            this.nameText.setOnClickListener(presenterEditClick);
            this.phoneText.setOnClickListener(presenterCopyClick);
            this.priceText.setOnClickListener(presenterShareClick);
            this.remarkText.setOnClickListener(presenterCollectClick);
            this.statusText.setOnClickListener(presenterOpenClick);
        }
    }

    /**
     * True from construction until the first pass, and again after any setPresenter or
     * invalidateAll call until its pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them, which drops a pending 0x1 bit. Bit
            // 0x2 alone still passes the 0x3 mask, so the pass rebinds everything anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to onCollectClick. The five listener classes below follow the same pattern,
     * each with its own presenter method.
     */
    public static class CollectClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        /**
         * Returns null for a null presenter so the caller attaches no listener, and returns this
         * otherwise, which lets one instance be reused across passes.
         */
        public CollectClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onCollectClick(arg0);
        }
    }
    /**
     * Forwards clicks on nameText to the presenter's onEditClick.
     */
    public static class EditClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        public EditClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onEditClick(arg0);
        }
    }
    /**
     * Forwards clicks on statusText to the presenter's onOpenClick.
     */
    public static class OpenClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        public OpenClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onOpenClick(arg0);
        }
    }
    /**
     * Forwards clicks on priceText to the presenter's onShareClick.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        public ShareClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onShareClick(arg0);
        }
    }
    /**
     * Forwards clicks on phoneText to the presenter's onCopyClick.
     */
    public static class CopyClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        public CopyClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onCopyClick(arg0);
        }
    }
    /**
     * Forwards clicks on addressText to the presenter's onDeleteClick.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.ModelActionListener Presenter;

        public DeleteClickListener bind(com.brilezo.search.action.ModelActionListener Presenter) {
            this.Presenter = Presenter;
            return Presenter == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Presenter.onDeleteClick(arg0);
        }
    }
}
