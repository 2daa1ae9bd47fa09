/*
 * Maps a feedback reply to a status by its code while keeping the server message and the content.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.FeedbackEntity;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class FeedbackSuccessTask implements BaseRequest.Parser {

    final FeedbackCallback owner;
    final FeedbackEntity entity;

    FeedbackSuccessTask(FeedbackCallback owner, FeedbackEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Only code 200 counts as success; any other code, for example 500, yields "feedbackError"
        // with the same msg and content.
        if (entity.getCode() == 200) {
            return new ResultMessage("feedbackSuccess", entity.getMsg(), owner.content);
        } else {
            return new ResultMessage("feedbackError", entity.getMsg(), owner.content);
        }
    }
}
