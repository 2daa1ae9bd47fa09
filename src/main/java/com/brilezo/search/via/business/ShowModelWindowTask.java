/*
 * Returns a "showModelWindow" message with null data and text as its third value; nothing is read
 * or written beyond building the message.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ShowModelWindowTask implements BaseRequest.Parser {

    final SearchBusiness presenter;
    final String text;

    ShowModelWindowTask(SearchBusiness presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("showModelWindow", null, text);
    }
}
