/*
 * Forwards text and hint as an "insertEditText" message, text as the data and hint after it; it
 * differs from CleanEditTextTask only in that the data slot is filled.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class InsertEditTextTask implements BaseRequest.Parser {

    final SearchBusiness presenter;
    final String text;
    final String hint;

    InsertEditTextTask(SearchBusiness presenter, String text, String hint) {
        this.presenter = presenter;
        this.text = text;
        this.hint = hint;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("insertEditText", text, hint);
    }
}
