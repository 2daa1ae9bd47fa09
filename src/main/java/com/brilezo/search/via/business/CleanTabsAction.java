/*
 * Wraps a TabBusiness cleanTabs call in a ResultMessage tagged "cleanTabs", with no value in the
 * middle slot and the given payload last.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class CleanTabsAction implements BaseRequest.Parser{

    final TabBusiness owner;
    final String payload;

    CleanTabsAction(TabBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("cleanTabs", null, payload);
    }
}
