package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

/**
 * The constructor parameters are named description and keyword, but they are stored as url and
 * title, and the message keeps that order.
 */
class CurrentGoForwardAction implements BaseRequest.Parser {

    final BrowserPresenter owner;
    final String url;
    final String title;

    CurrentGoForwardAction(BrowserPresenter owner, String description, String keyword) {
        this.owner = owner;
        this.url = description;
        this.title = keyword;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        return new ResultMessage("currentGoForward", url, title);
    }
}
