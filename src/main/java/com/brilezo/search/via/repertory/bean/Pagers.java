/*
 * Keeps an ordered list of browser fragments that starts with one page. Pages can be appended or
 * trimmed from an index, and bindModels assigns models by position and then loads only the first
 * page.
 */
package com.brilezo.search.via.repertory.bean;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.ui.browse.BrowserFragment;

import java.util.ArrayList;
import java.util.List;

public class Pagers extends ArrayList<BrowserFragment> {

    public Pagers(){
        addNewPage();
    }

    private void addNewPage() {
        add(BrowserFragment.newInstance());
    }


    public void addPages(int count) {
        for (int i = 0 ; i < count ; i++) {
            addNewPage();
        }
    }

    /**
     * Example: removePagesFrom(2) on five pages leaves pages 0 and 1. A start at or past size()
     * does nothing.
     */
    public void removePagesFrom(int start) {
        if (size() <= start) {
            return;
        }
        removeRange(start, size());
    }

    /**
     * modelTables needs at least size() entries, one for each page.
     */
    public void bindModels(List<ModelTable> modelTables) {
        for (int i = 0 ; i < this.size() ; i++) {
            get(i).setModel(modelTables.get(i));
        }
        get(0).loadPage();
    }
}
