/*
 * Built by MainBusiness.submitUrl, this action passes its url through CommonUtils.ensureScheme in
 * parse before sending it in a "submitUrl" message.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import com.brilezo.search.core.util.CommonUtils;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SubmitUrlAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final String url;
    final String payload;

    SubmitUrlAction(MainBusiness owner, String url, String payload) {
        this.owner = owner;
        this.url = url;
        this.payload = payload;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("submitUrl", CommonUtils.ensureScheme(url), payload);
    }
}
