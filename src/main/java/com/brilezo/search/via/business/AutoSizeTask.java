/*
 * Parser used by MainBusiness that emits the status "autoSize" with no body and no tag; it reads
 * nothing from its business reference.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class AutoSizeTask implements BaseRequest.Parser {

    final MainBusiness business;

    AutoSizeTask(MainBusiness business) {
        this.business = business;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("autoSize", null);
    }
}
