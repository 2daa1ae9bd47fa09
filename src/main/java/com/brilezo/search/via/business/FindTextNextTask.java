/*
 * Wraps a find-next request from BrowserPresenter into a ResultMessage without reading or changing
 * any state.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the pager key and the task key through under "findTextNext", in that order.
 */
class FindTextNextTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String pagerKey;
    final String key;

    FindTextNextTask(BrowserPresenter presenter, String pagerKey, String key) {
        this.presenter = presenter;
        this.pagerKey = pagerKey;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Receivers read pagerKey as the data and key as the value after it, the same layout as
        // findText and stopPager.
        return new ResultMessage("findTextNext", pagerKey, key);
    }
}
