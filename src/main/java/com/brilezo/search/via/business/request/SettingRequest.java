package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Sets the title shown for a pager.
 */
public interface SettingRequest extends LifecycleListener {
    public void setPagerTitle(String title, String key);
}
