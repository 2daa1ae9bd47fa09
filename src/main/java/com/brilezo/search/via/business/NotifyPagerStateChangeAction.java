/*
 * Carries a pager state and a pager value from MainBusiness.notifyPagerStateChange in a
 * ResultMessage tagged "notifyPagerStateChange".
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class NotifyPagerStateChangeAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String pagerState;
    final String pagerValue;

    NotifyPagerStateChangeAction(MainBusiness owner, String pagerState, String pagerValue) {
        this.owner = owner;
        this.pagerState = pagerState;
        this.pagerValue = pagerValue;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("notifyPagerStateChange", pagerState, pagerValue);
    }
}
