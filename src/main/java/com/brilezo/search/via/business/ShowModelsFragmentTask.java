/*
 * Posts a "showModelsFragment" message with null data; ModelsPresenter.showModelsFragment queues
 * it, and it carries no arguments.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ShowModelsFragmentTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;

    ShowModelsFragmentTask(ModelsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("showModelsFragment", null);
    }
}
