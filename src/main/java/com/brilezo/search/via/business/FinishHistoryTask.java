/*
 * Returns a "finishedHistory" message with null data and the given text as its third value; the
 * status is spelled finishedHistory even though the class is FinishHistoryTask.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class FinishHistoryTask implements BaseRequest.Parser{

    final HistoryBusiness presenter;
    final String text;

    FinishHistoryTask(HistoryBusiness presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("finishedHistory", null, text);
    }
}
