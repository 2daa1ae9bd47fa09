/*
 * Emits a "finishModelActivity" message with null data, queued from
 * ModelTypePresenter.finishModelActivity; it carries no arguments and does no storage work.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class FinishModelActivityTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;

    FinishModelActivityTask(ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("finishModelActivity", null);
    }
}
