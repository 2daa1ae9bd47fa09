/*
 * Flushes the WebView cookie store, asks it to remove all cookies, and reports "success".
 */
package com.brilezo.search.via.business;

import android.webkit.CookieManager;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ClearCookiesTask implements BaseRequest.Parser {

    final BrowserPresenter presenter;

    ClearCookiesTask(BrowserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.flush();
        // removeAllCookies reports through CookieRemoveCallback; the message below is returned
        // right after this call, without waiting for that report.
        cookieManager.removeAllCookies(new CookieRemoveCallback(this));
        return new ResultMessage("success", null);
    }
}
