/*
 * Turns a MainBusiness addStack call into a ResultMessage tagged "addStack", with no value in the
 * middle slot and the caller's tag as payload.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class AddStackAction implements BaseRequest.Parser {

    final MainBusiness owner;
    final String payload;

    AddStackAction(MainBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("addStack", null, payload);
    }
}
