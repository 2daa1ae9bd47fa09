/*
 * Builds the search-dialog binding from its layout. mapBindings collects 14 views into slots, and
 * the constructor passes them to SearchBaseBinding, clears their binding tags and queues a first
 * full pass. setListener and invalidateAll set bits in mDirtyFlags. executeBindings takes and
 * clears those bits under the lock, then sets or removes the three reusable click adapters on the
 * seven tagged views.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;

/**
 * Binds the search dialog. Slots 1 to 7 are tagged views that forward clicks to the listener: 1 the
 * category chip opens the type window, 2 the clear button deletes the input, 3 to 7 insert their
 * text. Slots 8 to 13 are found by id.
 */
public class SearchBindingImpl extends SearchBaseBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with these ids land in the given slots even without a binding tag; for example,
        // the view with id search_input goes to bindings[10].
        sViewsWithIds.put(R.id.search_back, 8);
        sViewsWithIds.put(R.id.search_keyword, 9);
        sViewsWithIds.put(R.id.search_input, 10);
        sViewsWithIds.put(R.id.gt, 11);
        sViewsWithIds.put(R.id.search_history, 12);
        sViewsWithIds.put(R.id.search_list, 13);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // runtime
    private long mDirtyFlags = -1L;
    /**
     * Each adapter is created on the first pass that has a listener and is rebound to the current
     * listener on later passes.
     */
    private OpenClickListener openClickListener;
    private DeleteClickListener deleteClickListener;
    private SearchClickListener searchClickListener;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at 0, the tagged views at 1 to 7 and the id-mapped views
        // at 8 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not in field order, so each cast below must match the view type at that
        // slot or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[10]
            , (AppCompatImageButton) bindings[2]
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (LinearLayoutCompat) bindings[1]
            , (LinearLayoutCompat) bindings[12]
            , (RecyclerView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // mapBindings has already used the binding tags, so they are cleared here. setRootTag then
        // stores this binding on root so the runtime can find it from the view.
        this.rootLayout.setTag(null);
        this.modelTypeLayout.setTag(null);
        this.clearButton.setTag(null);
        this.suggestionText1.setTag(null);
        this.suggestionText2.setTag(null);
        this.suggestionText3.setTag(null);
        this.suggestionText4.setTag(null);
        this.suggestionText5.setTag(null);
        setRootTag(root);
        // invalidate target affects
        invalidateAll();
    }

    @Override
    public void setListener(@Nullable com.brilezo.search.action.TextActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed. The field is written before the lock, so a
            // pass already running may read either value but is followed by another pass.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(4) informs any property callbacks registered for id 4.
        // requestRebind queues executeBindings for a later frame instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed together under the lock, so a change made during
            // this pass sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        com.brilezo.search.action.TextActionListener listener = mListener;
        OpenClickListener listenerOpenClick = null;
        DeleteClickListener listenerDeleteClick = null;
        SearchClickListener listenerSearchClick = null;

        // 0x3 covers the listener bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener all three adapters stay null, so the setOnClickListener calls
            // below remove click handling from the views.
            if (listener != null) {
                // read Listener::openClick
                listenerOpenClick = (((openClickListener == null) ? (openClickListener = new OpenClickListener()) : openClickListener).bind(listener));
                // read Listener::deleteClick
                listenerDeleteClick = (((deleteClickListener == null) ? (deleteClickListener = new DeleteClickListener()) : deleteClickListener).bind(listener));
                // read Listener::searchClick
                listenerSearchClick = (((searchClickListener == null) ? (searchClickListener = new SearchClickListener()) : searchClickListener).bind(listener));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.modelTypeLayout.setOnClickListener(listenerOpenClick);
            this.clearButton.setOnClickListener(listenerDeleteClick);
            // One SearchClickListener serves all five suggestion views; onSearchClick receives the
            // clicked view, which tells them apart.
            this.suggestionText1.setOnClickListener(listenerSearchClick);
            this.suggestionText2.setOnClickListener(listenerSearchClick);
            this.suggestionText3.setOnClickListener(listenerSearchClick);
            this.suggestionText4.setOnClickListener(listenerSearchClick);
            this.suggestionText5.setOnClickListener(listenerSearchClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L, so a new binding reports pending work until its first
            // pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit. It overwrites a pending listener bit, which loses
            // nothing because executeBindings treats both bits alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public static class OpenClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.TextActionListener Listener;

        /**
         * bind stores the listener and returns this, or null for a null listener, so the result
         * can go straight to setOnClickListener.
         */
        public OpenClickListener bind(com.brilezo.search.action.TextActionListener Listener) {
            this.Listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on the last bind call having stored a non-null listener, which holds whenever
            // this adapter is attached to a view.
            Listener.onOpenClick(arg0);
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.TextActionListener Listener;

        /**
         * Same contract as OpenClickListener.bind.
         */
        public DeleteClickListener bind(com.brilezo.search.action.TextActionListener Listener) {
            this.Listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Listener.onDeleteClick(arg0);
        }
    }
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private com.brilezo.search.action.TextActionListener Listener;

        /**
         * Same contract as OpenClickListener.bind.
         */
        public SearchClickListener bind(com.brilezo.search.action.TextActionListener Listener) {
            this.Listener = Listener;
            return Listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            Listener.onSearchClick(arg0);
        }
    }
}
