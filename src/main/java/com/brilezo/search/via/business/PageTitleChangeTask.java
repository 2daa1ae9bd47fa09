/*
 * Packs title and url into a "pageTitleChange" message, title first;
 * BrowserPresenter.changePageTitle fills them with its pagerKey and key arguments.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class PageTitleChangeTask implements BaseRequest.Parser {

    final BrowserPresenter presenter;
    final String title;
    final String url;

    PageTitleChangeTask(BrowserPresenter presenter, String title, String url) {
        this.presenter = presenter;
        this.title = title;
        this.url = url;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("pageTitleChange", title, url);
    }
}
