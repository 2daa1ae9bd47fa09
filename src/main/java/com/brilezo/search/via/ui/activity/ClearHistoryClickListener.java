/*
 * Click handler that clears the browsing history through the request object returned by
 * HistoryServiceLocator. The clicked view is ignored, and the request is fetched again on each
 * click rather than being kept in a field.
 */
package com.brilezo.search.via.ui.activity;

import android.view.View;

import com.brilezo.search.via.business.locator.HistoryServiceLocator;

class ClearHistoryClickListener implements View.OnClickListener {

    final HistoryActivity activity;
    ClearHistoryClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HistoryServiceLocator.getHistoryRequest().clearHistory();
    }
}
