/*
 * Built by PagerTitleBusiness.setPagerTitle; parse returns a "setPagerTitle" message that holds
 * the title and the url.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class SetPagerTitleAction implements BaseRequest.Parser {

    final PagerTitleBusiness owner;
    final String title;
    final String url;

    SetPagerTitleAction(PagerTitleBusiness owner, String title, String url) {
        this.owner = owner;
        this.title = title;
        this.url = url;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("setPagerTitle", title, url);
    }
}
