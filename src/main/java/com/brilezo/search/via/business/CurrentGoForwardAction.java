/*
 * A BrowserPresenter action that holds only the url and title it is built with, for the forward
 * step, and returns them from parse at once.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * Sends the URL and the title in that order under the "currentGoForward" tag.
 */
class CurrentGoForwardAction implements BaseRequest.Parser {

    final BrowserPresenter owner;
    final String url;
    final String title;

    CurrentGoForwardAction(BrowserPresenter owner, String url, String title) {
        this.owner = owner;
        this.url = url;
        this.title = title;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("currentGoForward", url, title);
    }
}
