/*
 * Wraps two strings from MainBusiness.setTaskDescription in a ResultMessage tagged
 * "setTaskDescription".
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetTaskDescriptionAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String title;
    final String description;

    SetTaskDescriptionAction(MainBusiness owner, String title, String description) {
        this.owner = owner;
        this.title = title;
        this.description = description;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("setTaskDescription", title, description);
    }
}
