/*
 * Built by BrowserBusiness.showFindText, it carries the keyword as the payload of a "showFindText"
 * message.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class ShowFindTextAction implements BaseRequest.Parser{

    final BrowserBusiness owner;
    final String payload;

    ShowFindTextAction(BrowserBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("showFindText", null, payload);
    }
}
