package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes the keyword and case flag through unchanged under the key spelled "findTextForword".
 */
class FindTextForwardTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String keyword;
    final String ignoreCase;

    FindTextForwardTask(BrowserPresenter presenter, String keyword, String ignoreCase) {
        this.presenter = presenter;
        this.keyword = keyword;
        this.ignoreCase = ignoreCase;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // The key is spelled "findTextForword" and must match the receiver's spelling exactly.
        return new ResultMessage("findTextForword", keyword, ignoreCase);
    }
}
