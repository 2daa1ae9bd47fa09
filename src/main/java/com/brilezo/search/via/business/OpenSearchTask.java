package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Emits the query as the body and the category as the tag under "openSearch"; the constructor
 * parameter named url is stored as the query.
 */
class OpenSearchTask implements BaseRequest.Parser {

    final MainBusiness business;
    final String query;
    final String category;

    OpenSearchTask(MainBusiness business, String url, String category){
        this.business = business;
        this.query = url;
        this.category = category;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("openSearch", query, category);
    }
}
