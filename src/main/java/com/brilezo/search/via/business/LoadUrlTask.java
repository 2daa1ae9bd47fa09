/*
 * Returns a "loadUrl" message carrying url as its data and title after it;
 * BrowserPresenter.loadUrl fills title with its key argument.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class LoadUrlTask implements BaseRequest.Parser {
    final BrowserPresenter presenter;
    final String url;
    final String title;

    LoadUrlTask(BrowserPresenter presenter, String url, String title) {
        this.presenter = presenter;
        this.url = url;
        this.title = title;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("loadUrl", url, title);
    }
}
