/*
 * Turns an HTTP failure into a "feedbackError" message whose data is the throwable's message field
 * and whose third value is the content kept by the owning callback.
 */
package com.brilezo.search.via.business;

import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class FeedbackErrorTask implements BaseRequest.Parser {

    final FeedbackCallback owner;
    final HttpThrowable throwable;

    FeedbackErrorTask(FeedbackCallback owner, HttpThrowable throwable) {
        this.owner = owner;
        this.throwable = throwable;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("feedbackError", throwable.message, owner.content);
    }
}
