/*
 * Created by TabBusiness.setTab; the int index and the key are fixed at construction and returned
 * from parse unchanged.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Sends a tab index together with the key under the "setTab" tag.
 */
class SetTabAction implements BaseRequest.Parser{

    final TabBusiness owner;
    final int index;
    final String key;

    SetTabAction(TabBusiness owner, int index, String key) {
        this.owner = owner;
        this.index = index;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("setTab", index, key);
    }
}
