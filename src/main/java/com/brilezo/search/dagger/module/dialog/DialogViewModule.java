/*
 * Builds the views, word lists and helpers for a search dialog from a BindingHost. Each method
 * creates new objects on every call, and the factories in this package call these methods from
 * get. Methods that cast getBinding to SearchBaseBinding require the host's binding to be of that
 * type, or they throw ClassCastException.
 */
package com.brilezo.search.dagger.module.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brilezo.search.R;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.binding.SearchBaseBinding;
import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.action.TextActionListener;
import com.brilezo.search.ui.popup.ModelTypePopupWindow;
import com.brilezo.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.frame.core.PrefManager;
import lib.core.common.util.KeyboardUtils;

public class DialogViewModule {

    private BindingHost component;

    public DialogViewModule(BindingHost component) {
        this.component = component;
    }


    /**
     * A null root means the inflated view is not attached to any parent.
     */
    View inflateView() {
        return View.inflate(component.getHostContext(), R.layout.ch, null);
    }

    ArrayList<String> loadKeywordList() {
        // Reads every stored keyword through the DAO in loadAll order; an empty table gives an
        // empty list.
        KeywordDao dao = (KeywordDao) PrefManager.getDao(KeywordTable.class);
        List<KeywordTable> list = dao.loadAll();
        ArrayList<String> newList = new ArrayList<>();
        for (KeywordTable word : list) {
            newList.add(word.getKey());
        }
        return newList;
    }

    KeywordsRecyclerViewAdapter createAdapter() {
        // Each adapter gets its own new list, separate from any list KeywordListFactory provides.
        KeywordsRecyclerViewAdapter adapter = new KeywordsRecyclerViewAdapter(loadKeywordList());
        adapter.openLoadAnimation();
        return adapter;
    }

    LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(component.getHostContext());
    }

    ModelTypePopupWindow createModelTypePopup() {
        return new ModelTypePopupWindow(component.getHostContext());
    }


    ArrayList<String> loadHistoryWords() {
        // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add and
        // remove entries.
        return new ArrayList<>(Arrays.asList(component.getHostContext().getResources().getStringArray(R.array.e)));
    }


    Runnable createHideKeyboardTask() {
        // The binding is fetched when the task is created, not when it runs; it is final so the
        // anonymous Runnable can capture it.
        final SearchBaseBinding binding = (SearchBaseBinding) component.getBinding();
        return new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.hideKeyboard(binding.searchInput);
            }
        };
    }

    TextActionListener createTextActionListener(){
        // The task key is read at creation, so the listener keeps the key the host had at that
        // moment.
        return new TextActionListener(component.getTaskKey());
    }

    ArrayList<String> loadDefaultWords() {
        // Same copy pattern as loadHistoryWords, but built from R.array.h.
        return new ArrayList<>(Arrays.asList(component.getHostContext().getResources().getStringArray(R.array.h)));
    }

    ArrayList<TextView> collectTextViews() {
        SearchBaseBinding binding = (SearchBaseBinding) component.getBinding();
        ArrayList<TextView> list = new ArrayList<>();
        // The five suggestion views are added in fixed order from 1 to 5, so any code that indexes
        // the list by position depends on that order.
        list.add(binding.suggestionText1);
        list.add(binding.suggestionText2);
        list.add(binding.suggestionText3);
        list.add(binding.suggestionText4);
        list.add(binding.suggestionText5);

        return list;
    }
}
