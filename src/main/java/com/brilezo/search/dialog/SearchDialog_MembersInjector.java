/*
 * Static setters, one per injected field of SearchDialog, each assigning its argument straight to
 * that field. They write the fields directly, so they must live in SearchDialog's package, and the
 * fields they set cannot be private. The Lazy wrappers are stored without being resolved, so their
 * values are only created at their first get().
 */
package com.brilezo.search.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brilezo.search.action.TextActionListener;
import com.brilezo.search.ui.popup.ModelTypePopupWindow;
import com.brilezo.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

public final class SearchDialog_MembersInjector {
    /**
     * Replaces any earlier value with no check, so a null argument leaves the field null.
     */
    public static void injectPostSelectAllTask(SearchDialog instance, Runnable postSelectAllTask) {
        instance.postSelectAllTask = postSelectAllTask;
    }

    public static void injectModelTypePopup(SearchDialog instance, dagger.Lazy<ModelTypePopupWindow> modelTypePopup) {
        instance.modelTypePopup = modelTypePopup;
    }

    public static void injectDefaultKeywords(SearchDialog instance, dagger.Lazy<ArrayList<String>> defaultKeywords) {
        instance.defaultKeywords = defaultKeywords;
    }

    public static void injectMatchedKeywords(SearchDialog instance, dagger.Lazy<ArrayList<String>> matchedKeywords) {
        instance.matchedKeywords = matchedKeywords;
    }

    public static void injectStateListener(SearchDialog instance, TextActionListener stateListener) {
        instance.stateListener = stateListener;
    }

    /**
     * The list is stored as given, so later changes to it show up in the dialog's suggestion
     * views.
     */
    public static void injectSuggestionViews(SearchDialog instance, ArrayList<TextView> suggestionViews) {
        instance.suggestionViews = suggestionViews;
    }

    public static void injectHistoryKeywords(SearchDialog instance, ArrayList<String> historyKeywords) {
        instance.historyKeywords = historyKeywords;
    }

    public static void injectHeaderViewProvider(SearchDialog instance, dagger.Lazy<View> headerViewProvider) {
        instance.headerViewProvider = headerViewProvider;
    }

    public static void injectLayoutManager(SearchDialog instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * The dialog sets this adapter on its list and registers itself as its item and clear
     * listener.
     */
    public static void injectKeywordsAdapter(SearchDialog instance, KeywordsRecyclerViewAdapter keywordsAdapter) {
        instance.keywordsAdapter = keywordsAdapter;
    }
}
