/*
 * Turns MainBusiness.finishApp into a ResultMessage tagged "finishedApp" that carries null and
 * then the caller's tag.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class FinishedAppAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String payload;

    FinishedAppAction(MainBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("finishedApp", null, payload);
    }
}
