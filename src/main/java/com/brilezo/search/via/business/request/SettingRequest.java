package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Single write of a setting as a key and value pair.
 */
public interface SettingRequest extends LifecycleListener {
    public void setSetting(String key, String value);
}
