package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Sets the tabs, selects a tab and clears the tabs.
 */
public interface FileRequest extends LifecycleListener {
    public void setTabLayoutTabs(String[] tabs, String key);
    public void setTab(int index, String key);
    public void cleanTabs(String key);
}
