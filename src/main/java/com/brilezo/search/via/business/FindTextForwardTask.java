package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the pager key and the task key through unchanged under the status spelled "findTextForword".
 */
class FindTextForwardTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String pagerKey;
    final String key;

    FindTextForwardTask(BrowserPresenter presenter, String pagerKey, String key) {
        this.presenter = presenter;
        this.pagerKey = pagerKey;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // The key is spelled "findTextForword" and must match the receiver's spelling exactly.
        return new ResultMessage("findTextForword", pagerKey, key);
    }
}
