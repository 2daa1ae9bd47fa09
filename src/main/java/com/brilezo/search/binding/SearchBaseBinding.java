/*
 * Declares the views a search-dialog binding exposes and the listener variable it carries.
 * SearchBindingImpl fills these fields from the slots its mapBindings call finds and implements
 * setListener. setVariable returns false for every id here, so callers set the listener through
 * setListener.
 */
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
    /**
     * Slot 2 is a tagged view, and its clicks go to onDeleteClick once a listener is set.
     */
    @NonNull
    public final AppCompatImageButton clearButton;
    /**
     * Filled from slot 8, the view with id search_back.
     */
    @NonNull
    public final AppCompatImageView modelTypeIcon;
    /**
     * Slot 9, the view with id search_keyword.
     */
    @NonNull
    public final AppCompatTextView modelTypeText;
    /**
     * Slot 1 is tagged, and its clicks go to onOpenClick.
     */
    @NonNull
    public final LinearLayoutCompat modelTypeLayout;
    /**
     * Slot 12, the view with id search_history.
     */
    @NonNull
    public final LinearLayoutCompat historyLayout;
    /**
     * Slot 13, the view with id search_list.
     */
    @NonNull
    public final RecyclerView resultList;
    /**
     * Slot 11, the view with id gt; the binding sets no click listener on it.
     */
    @NonNull
    public final AppCompatTextView submitText;
    /**
     * Slots 3 to 7 hold suggestionText1 to suggestionText5, and all five share one adapter that
     * calls onSearchClick.
     */
    @NonNull
    public final AppCompatTextView suggestionText1;
    @NonNull
    public final AppCompatTextView suggestionText2;
    @NonNull
    public final AppCompatTextView suggestionText3;
    @NonNull
    public final AppCompatTextView suggestionText4;
    @NonNull
    public final AppCompatTextView suggestionText5;
    // variables
    protected com.brilezo.search.action.TextActionListener mListener;

    /**
     * Each view argument becomes the field of the same name. SearchBindingImpl passes 0 for
     * _localFieldCount and fills searchInput from slot 10, the view with id search_input.
     */
    protected SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText searchInput
        , AppCompatImageButton clearButton
        , AppCompatImageView modelTypeIcon
        , AppCompatTextView modelTypeText
        , LinearLayoutCompat modelTypeLayout
        , LinearLayoutCompat historyLayout
        , RecyclerView resultList
        , AppCompatTextView submitText
        , AppCompatTextView suggestionText1
        , AppCompatTextView suggestionText2
        , AppCompatTextView suggestionText3
        , AppCompatTextView suggestionText4
        , AppCompatTextView suggestionText5
        ) {
        // The component arrives as Object and is cast here, so anything other than a
        // DataBindingComponent or null throws ClassCastException.
        super((android.databinding.DataBindingComponent) _bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.modelTypeIcon = modelTypeIcon;
        this.modelTypeText = modelTypeText;
        this.modelTypeLayout = modelTypeLayout;
        this.historyLayout = historyLayout;
        this.resultList = resultList;
        this.submitText = submitText;
        this.suggestionText1 = suggestionText1;
        this.suggestionText2 = suggestionText2;
        this.suggestionText3 = suggestionText3;
        this.suggestionText4 = suggestionText4;
        this.suggestionText5 = suggestionText5;
    }

    /**
     * Subclasses must store the listener and schedule a rebind so the click listeners follow it.
     */
    public abstract void setListener(@Nullable com.brilezo.search.action.TextActionListener listener);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the runtime that no variable was accepted this way.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, returning false means no field change ever
        // schedules a rebind.
        return false;
    }
}
