/*
 * Made by ModelEditBusiness.showModelEditFragment with no arguments, so its message holds only the
 * "showModelEditFragment" tag and null.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class ShowModelEditFragmentAction implements BaseRequest.Parser {

    final ModelEditBusiness owner;

    ShowModelEditFragmentAction(ModelEditBusiness owner) {
        this.owner = owner;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("showModelEditFragment", null);
    }
}
