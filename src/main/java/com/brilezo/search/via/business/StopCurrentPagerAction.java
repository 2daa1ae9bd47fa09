/*
 * Turns MainBusiness.stopCurrentPager into a ResultMessage tagged "stopCurrentPager", with null
 * and then the caller's tag.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class StopCurrentPagerAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String payload;

    StopCurrentPagerAction(MainBusiness owner, String payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("stopCurrentPager", null, payload);
    }
}
