/*
 * Static setters that put a HistoryFragment and a HistoryBusiness straight into the
 * package-visible fields of a HistoryActivity. They do no null checks and overwrite whatever value
 * the field held before.
 */
package com.brilezo.search.via.ui.activity;

import com.brilezo.search.ui.browse.HistoryFragment;
import com.brilezo.search.via.business.HistoryBusiness;

public final class HistoryActivity_MembersInjector {

    public static void injectHistoryFragment(HistoryActivity history, HistoryFragment fragment) {
        history.historyFragment = fragment;
    }

    public static void injectBusinessHandler(HistoryActivity history, HistoryBusiness business) {
        history.businessHandler = business;
    }
}
