/*
 * Created by TabBusiness.setTabLayoutTabs; parse does no work beyond building the message.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Hands the tab array and the key over under the "setTabLayoutTabs" tag.
 */
class SetTabLayoutTabsAction implements BaseRequest.Parser{

    final TabBusiness owner;
    /**
     * The array reference is assigned and not copied, so later changes the caller makes to that
     * array show up in the message.
     */
    final String[] tabs;
    final String key;

    SetTabLayoutTabsAction(TabBusiness owner, String[] tabs, String key) {
        this.owner = owner;
        this.tabs = tabs;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("setTabLayoutTabs", tabs, key);
    }
}
