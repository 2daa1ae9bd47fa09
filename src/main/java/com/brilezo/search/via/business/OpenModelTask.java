/*
 * Parser used by MainBusiness that emits "openModel" with no body and the URL to open as tag; the
 * business reference is stored but never read.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class OpenModelTask implements BaseRequest.Parser {

    final MainBusiness business;
    final String url;

    OpenModelTask(MainBusiness business, String url){
        this.business = business;
        this.url = url;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("openModel", null, url);
    }
}
