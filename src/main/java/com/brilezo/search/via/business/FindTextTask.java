package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the keyword and the task key through under "findText".
 */
class FindTextTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String keyword;
    final String key;

    FindTextTask(BrowserPresenter presenter, String keyword, String key) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Keyword first, task key second; receivers read them by position.
        return new ResultMessage("findText", keyword, key);
    }
}
