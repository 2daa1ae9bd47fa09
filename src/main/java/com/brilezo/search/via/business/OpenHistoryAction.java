/*
 * Built by BrowserBusiness.openHistory, whose keyword becomes the payload of an "openHistory"
 * message with null in the middle slot.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class OpenHistoryAction implements BaseRequest.Parser {

    final BrowserBusiness owner;
    final String payload;

    OpenHistoryAction(BrowserBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("openHistory", null, payload);
    }
}
