/*
 * Posts a "showModelTypeFragment" message with null data, queued from
 * ModelTypePresenter.showModelTypeFragment; no arguments are carried and nothing is read or
 * written.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ShowModelTypeFragmentTask implements BaseRequest.Parser {
    final ModelTypePresenter presenter;

    ShowModelTypeFragmentTask(ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("showModelTypeFragment", null);
    }
}
