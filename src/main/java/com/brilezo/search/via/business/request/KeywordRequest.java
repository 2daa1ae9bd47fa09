package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Browser menu actions, each taking only the task key.
 */
public interface KeywordRequest extends LifecycleListener {
    public void sharePager(String key);
    public void openHistory(String key);
    public void showFindText(String key);
    public void startModelActivity(String key);
    public void notifyPagerRefresh(String key);
    public void openSettings(String key);
}
