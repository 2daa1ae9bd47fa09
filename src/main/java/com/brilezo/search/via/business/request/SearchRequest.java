package com.brilezo.search.via.business.request;

import android.content.Context;

import app.request.model.LifecycleListener;

/**
 * Browser page operations all take a value and the task key; clearCookies takes only the key.
 */
public interface SearchRequest extends LifecycleListener {
    /**
     * Both clear methods need a Context, so callers must pass one that is still valid.
     */
    public void clearCache(Context context, String key);
    public void clearWebStorage(Context context, String key);
    public void getUrl(String pagerKey, String key);
    public void stopPager(String pagerKey, String key);
    public void findTextForward(String pagerKey, String key);
    public void refreshPage(String pagerKey, String key);
    public void currentGoForward(String pagerKey, String key);
    public void currentGoBack(String pagerKey, String key);
    public void loadUrl(String url, String key);
    public void findTextNext(String pagerKey, String key);
    public void share(String pagerKey, String key);
    public void setWebLifecycle(String pagerKey, String key);
    public void changePageTitle(String pagerKey, String key);
    public void findText(String text, String key);
    public void getCurrentModelType(String pagerKey, String key);
    public void clearCookies(String key);
}
