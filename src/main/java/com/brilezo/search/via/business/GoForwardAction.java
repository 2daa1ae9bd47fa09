/*
 * Built by MainBusiness.goForward, it wraps the caller's tag in a ResultMessage with null in the
 * middle slot.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class GoForwardAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String payload;

    GoForwardAction(MainBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("foForward",null, payload);
    }
}
