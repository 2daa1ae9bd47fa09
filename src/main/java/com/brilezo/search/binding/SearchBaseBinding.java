package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Abstract holder for the search dialog: the input row, five quick-insert texts and the keyword
 * list, with a listener that subclasses wire to click listeners.
 */
public abstract class SearchBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView keywordSearchText;
    @NonNull
    public final LinearLayoutCompat keywordLayout;
    @NonNull
    public final LinearLayoutCompat historyLayout;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final AppCompatTextView emptyHintText;
    @NonNull
    public final AppCompatTextView clearHistoryText;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView historyEmptyText;
    @NonNull
    public final AppCompatTextView hotwordText;
    @NonNull
    public final AppCompatTextView moreText;
    // variables
    protected com.brilezo.search.action.TextActionListener mListener;

    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchInput
        , AppCompatImageButton clearButton
        , AppCompatImageView backButton
        , AppCompatTextView keywordSearchText
        , LinearLayoutCompat keywordLayout
        , LinearLayoutCompat historyLayout
        , RecyclerView resultList
        , AppCompatTextView emptyHintText
        , AppCompatTextView clearHistoryText
        , AppCompatTextView cancelText
        , AppCompatTextView historyEmptyText
        , AppCompatTextView hotwordText
        , AppCompatTextView moreText
        ) {
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.keywordSearchText = keywordSearchText;
        this.keywordLayout = keywordLayout;
        this.historyLayout = historyLayout;
        this.resultList = resultList;
        this.emptyHintText = emptyHintText;
        this.clearHistoryText = clearHistoryText;
        this.cancelText = cancelText;
        this.historyEmptyText = historyEmptyText;
        this.hotwordText = hotwordText;
        this.moreText = moreText;
    }

    /**
     * Subclasses must store the listener and schedule a rebind so the click listeners follow it.
     */
    public abstract void setListener(@Nullable com.brilezo.search.action.TextActionListener listener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
