package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Hands the tab array and the selected tab over under the "setTabLayoutTabs" tag.
 */
class SetTabLayoutTabsAction implements BaseRequest.Parser{

    final TabBusiness owner;
    final String[] tabs;
    final String selectedTab;

    SetTabLayoutTabsAction(TabBusiness owner, String[] tabs, String selectedTab) {
        this.owner = owner;
        this.tabs = tabs;
        this.selectedTab = selectedTab;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // The array reference is passed on as it was given, so later changes by the caller show
        // through.
        return new ResultMessage("setTabLayoutTabs", tabs, selectedTab);
    }
}
