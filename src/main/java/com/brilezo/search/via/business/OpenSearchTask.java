package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Emits the query as the body and the key as the tag under "openSearch".
 */
class OpenSearchTask implements BaseRequest.Parser {

    final MainBusiness business;
    final String query;
    final String key;

    OpenSearchTask(MainBusiness business, String query, String key){
        this.business = business;
        this.query = query;
        this.key = key;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("openSearch", query, key);
    }
}
