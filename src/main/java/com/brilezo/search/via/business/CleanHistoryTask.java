package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Carries no data; posts only "cleanHistory" and deletes nothing itself.
 */
class CleanHistoryTask implements BaseRequest.Parser {

    final HistoryBusiness presenter;

    CleanHistoryTask(HistoryBusiness presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("cleanHistory", null);
    }
}
