package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the keyword and case flag through under "findText"; the flag stays a string here.
 */
class FindTextTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String keyword;
    final String ignoreCase;

    FindTextTask(BrowserPresenter presenter, String keyword, String ignoreCase) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Keyword first, case flag second; receivers read them by position.
        return new ResultMessage("findText", keyword, ignoreCase);
    }
}
