package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

/**
 * Passes url and title under "stopPager"; BrowserPresenter.stopPager hands them over as title
 * then url.
 */
class StopPagerTask implements BaseRequest.Parser {

    final BrowserPresenter presenter;
    final String url;
    final String title;

    StopPagerTask(BrowserPresenter presenter, String url, String title) {
        this.presenter = presenter;
        this.url = url;
        this.title = title;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Field names and the values they receive from stopPager are swapped, so check the
        // receiver's order.
        return new ResultMessage("stopPager", url, title);
    }
}
