/*
 * Supplies the history screen's objects: a new HistoryBusiness on each call and the fragment from
 * HistoryFragment.newInstance; the matching providers in this package call these two methods.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.via.business.HistoryBusiness;
import com.brilezo.search.ui.browse.HistoryFragment;

public class MainModule {
    private FragmentHost contextHolder;

    public MainModule(FragmentHost contextHolder) {
        this.contextHolder = contextHolder;
    }

    HistoryBusiness createHistoryBusiness() {
        return new HistoryBusiness();
    }

    HistoryFragment createHistoryFragment() {
        return HistoryFragment.newInstance();
    }
}
