/*
 * Builds a "cleanEditText" message with no data and the hint as its third value; nothing is read
 * or written, so the message only forwards the hint given to the constructor.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class CleanEditTextTask implements BaseRequest.Parser {

    final SearchBusiness presenter;
    final String hint;

    CleanEditTextTask(SearchBusiness presenter, String hint) {
        this.presenter = presenter;
        this.hint = hint;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("cleanEditText", null, hint);
    }
}
