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
    public void clearCache(Context context, String url) {
        // Clears the cache only; the url argument is ignored.
        executeLocal(new ClearCacheAction(this, context));
    }

    @Override
    public void clearWebStorage(Context context, String packageName) {
        // Clears WebView storage; the packageName argument is ignored and the context supplies the
        // path.
        executeLocal(new ClearWebStorageTask(this, context));
    }

    @Override
    public void stopPager(String title, String url) {
        // Argument order swaps here: title goes into StopPagerTask's url slot and url into its
        // title slot.
        executeLocal(new StopPagerTask(this, title, url));
    }

    @Override
    public void findTextForward(String keyword, String ignoreCase) {
        executeLocal(new FindTextForwardTask(this, keyword, ignoreCase));
    }

    @Override
    public void refreshPage(String title, String url) {
        executeLocal(new RefreshPageAction(this, title, url));
    }

    @Override
    public void currentGoForward(String url, String title) {
        executeLocal(new CurrentGoForwardAction(this, url, title));
    }

    @Override
    public void currentGoBack(String title, String url) {
        executeLocal(new CurrentGoBackAction(this, title, url));
    }

    @Override
    public void loadUrl(String url, String title) {
        executeLocal(new LoadUrlTask(this, url, title));
    }

    @Override
    public void findTextNext(String keyword, String ignoreCase) {
        // Moves to the next text match.
        executeLocal(new FindTextNextTask(this, keyword, ignoreCase));
    }

    @Override
    public void share(String title, String url) {
        executeLocal(new ShareAction(this, title, url));
    }

    @Override
    public void setWebLifecycle(String title, String url) {
        executeLocal(new SetWebLiteCycleAction(this, title, url));
    }

    @Override
    public void changePageTitle(String title, String url) {
        executeLocal(new PageTitleChangeTask(this, title, url));
    }

    @Override
    public void findText(String keyword, String ignoreCase) {
        // Starts a new text search.
        executeLocal(new FindTextTask(this, keyword, ignoreCase));
    }

    @Override
    public void getCurrentModelType(String title, String url) {
        executeLocal(new GetCurrentModelTypeAction(this, title, url));
    }

    @Override
    public void clearCookies(String url) {
        // Clears all cookies; the url argument is ignored.
        executeLocal(new ClearCookiesTask(this));
    }

    @Override
    public void getUrl(String title, String useUwa) {
        executeLocal(new GetUrlAction(this, title, useUwa));
    }

    @Override
    public void onDestroy() {

    }
}
