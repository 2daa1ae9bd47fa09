/*
 * Produces a "dismissModelTypeDialog" message with null data and touches no storage; it is queued
 * by ModelTypePresenter.dismissModelTypeDialog.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class DismissModelTypeDialogTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;

    DismissModelTypeDialogTask(ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("dismissModelTypeDialog", null);
    }
}
