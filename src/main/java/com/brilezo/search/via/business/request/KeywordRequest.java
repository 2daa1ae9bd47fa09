package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Keyword operations, each taking only the keyword string.
 */
public interface KeywordRequest extends LifecycleListener {
    public void addKeyword(String key);
    public void deleteKeyword(String key);
    public void queryKeyword(String key);
    public void updateKeyword(String key);
    public void loadKeyword(String key);
    public void saveKeyword(String key);
}
