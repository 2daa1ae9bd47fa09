/*
 * Parser used by MainBusiness that emits "notifyTitleChange" with the new title as body and the
 * page URL as tag. It does no lookup and reads nothing from the business.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class NotifyTitleChangeTask implements BaseRequest.Parser {

    final MainBusiness business;
    final String title;
    final String url;

    NotifyTitleChangeTask(MainBusiness business, String title, String url){
        this.business = business;
        this.title = title;
        this.url = url;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("notifyTitleChange", title, url);
    }
}
