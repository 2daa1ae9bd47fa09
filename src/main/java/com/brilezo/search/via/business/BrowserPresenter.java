/*
 * Turns each browser request of the SearchRequest interface into one parser object and passes it
 * to executeLocal, inherited from BaseRequest, which produces a ResultMessage from it. The Task
 * classes used here that take two strings put the first into the message data and the second after
 * it, so argument order decides what a receiver reads. No state is kept between calls, and every
 * request builds a fresh parser.
 */
package com.brilezo.search.via.business;

import android.content.Context;

import app.request.BaseRequest;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.SearchRequest;

/**
 * Every method queues one local task and is named after the status it posts or the work it does.
 */
public class BrowserPresenter extends BaseRequest<RequestLocator> implements SearchRequest {

    @Override
    public void clearCache(Context context, String key) {
        // Clears the cache only; the key argument is ignored.
        executeLocal(new ClearCacheAction(this, context));
    }

    @Override
    public void clearWebStorage(Context context, String key) {
        // Clears WebView storage; the key argument is ignored and the context supplies the path.
        executeLocal(new ClearWebStorageTask(this, context));
    }

    /**
     * The resulting "stopPager" message holds pagerKey as its data and key after it.
     */
    @Override
    public void stopPager(String pagerKey, String key) {
        executeLocal(new StopPagerTask(this, pagerKey, key));
    }

    @Override
    public void findTextForward(String pagerKey, String key) {
        executeLocal(new FindTextForwardTask(this, pagerKey, key));
    }

    @Override
    public void refreshPage(String pagerKey, String key) {
        executeLocal(new RefreshPageAction(this, pagerKey, key));
    }

    @Override
    public void currentGoForward(String pagerKey, String key) {
        executeLocal(new CurrentGoForwardAction(this, pagerKey, key));
    }

    @Override
    public void currentGoBack(String pagerKey, String key) {
        executeLocal(new CurrentGoBackAction(this, pagerKey, key));
    }

    /**
     * The key argument fills the task's title slot, so "loadUrl" carries the URL first and this
     * key second.
     */
    @Override
    public void loadUrl(String url, String key) {
        executeLocal(new LoadUrlTask(this, url, key));
    }

    @Override
    public void findTextNext(String pagerKey, String key) {
        executeLocal(new FindTextNextTask(this, pagerKey, key));
    }

    @Override
    public void share(String pagerKey, String key) {
        executeLocal(new ShareAction(this, pagerKey, key));
    }

    @Override
    public void setWebLifecycle(String pagerKey, String key) {
        executeLocal(new SetWebLiteCycleAction(this, pagerKey, key));
    }

    /**
     * pagerKey fills the task's title slot and key its url slot, so "pageTitleChange" carries them
     * in that order.
     */
    @Override
    public void changePageTitle(String pagerKey, String key) {
        executeLocal(new PageTitleChangeTask(this, pagerKey, key));
    }

    /**
     * The search text goes in as the task's keyword, followed by key.
     */
    @Override
    public void findText(String text, String key) {
        executeLocal(new FindTextTask(this, text, key));
    }

    @Override
    public void getCurrentModelType(String pagerKey, String key) {
        executeLocal(new GetCurrentModelTypeAction(this, pagerKey, key));
    }

    @Override
    public void clearCookies(String key) {
        // Clears all cookies; the key argument is ignored.
        executeLocal(new ClearCookiesTask(this));
    }

    @Override
    public void getUrl(String pagerKey, String key) {
        executeLocal(new GetUrlAction(this, pagerKey, key));
    }

    @Override
    public void onDestroy() {

    }
}
