package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;

/**
 * Copies a batch of paths, but deletes by an int key.
 */
public interface FileRequest extends LifecycleListener {
    public void copyFiles(String[] key, String type);
    public void deleteFile(int key, String type);
    public void zipFile(String key);
}
