package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the keyword and case flag through under "findTextNext", keyword first, case flag second.
 */
class FindTextNextTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String keyword;
    final String ignoreCase;

    FindTextNextTask(BrowserPresenter presenter, String keyword, String ignoreCase) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("findTextNext", keyword, ignoreCase);
    }
}
