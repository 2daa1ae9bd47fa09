/*
 * Binds a HistoryTable to a row that shows its title and URL in two text views. The constructor
 * resolves the row's views once and schedules a first pass. Each setHistory call then sets a dirty
 * bit and requests a rebind, and executeBindings later reads and clears the flags under the lock
 * before it pushes the current title and URL into the text views. Bit 0x1 marks a changed history
 * and bit 0x2 marks a full invalidation, and either one triggers the same update.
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
import com.brilezo.search.common.entity.table.HistoryTable;

public class HistoryItemBinding extends HistoryItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The icon view is found by its resource id and goes to slot 3, while slots 0 to 2 come from
     * the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.cq, 3);
    }
    // views
    @NonNull
    private final LinearLayoutCompat container;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView subtitleView;

    public HistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 4-element array indexed by those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
        );
        this.container = (LinearLayoutCompat) bindings[0];
        // The binding tags were only needed for lookup, so they are cleared once each tagged view
        // is resolved; the icon view, found by id, is left alone.
        this.container.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor's invalidateAll runs after this initializer and replaces the all-ones value
     * with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setHistory(@Nullable HistoryTable history) {
        this.history = history;
        // The same instance lock guards the flag in executeBindings, hasPendingBindings and
        // invalidateAll.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setHistory that arrives during the
        // pass sets a fresh bit and is applied by a later pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String historyTitle = null;
        String historyUrl = null;
        com.brilezo.search.common.entity.table.HistoryTable history = this.history;

        // Example: right after construction the flags are 0x2, and after setHistory they include
        // 0x1; the 0x3 mask matches either case. With a null history both strings stay null and
        // null is passed to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (history != null) {
                // read history.title
                historyTitle = history.getTitle();
                // read history.url
                historyUrl = history.getUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, historyTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, historyUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until the next executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This plain assignment drops other pending bits, but 0x2 alone still passes the 0x3 test,
        // so both texts are refreshed.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
