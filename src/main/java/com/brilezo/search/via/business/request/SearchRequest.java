package com.brilezo.search.via.business.request;

import android.content.Context;

import app.request.model.LifecycleListener;

/**
 * Item operations all take a key and value pair; clearAll takes only the key.
 */
public interface SearchRequest extends LifecycleListener {
    /**
     * Both clear methods need a Context, so callers must pass one that is still valid.
     */
    public void clearCache(Context context, String key);
    public void clearWebStorage(Context context, String key);
    public void setPreference(String key, String value);
    public void updateItem(String key, String value);
    public void findTextForward(String pagerKey, String key);
    public void insertItem(String key, String value);
    public void queryItem(String key, String value);
    public void replaceItem(String key, String value);
    public void loadUrl(String url, String key);
    public void loadItem(String key, String value);
    public void saveItem(String key, String value);
    public void syncItem(String key, String value);
    public void fetchItem(String key, String value);
    public void resetItem(String key, String value);
    public void clearItem(String key, String value);
    public void clearAll(String key);
}
