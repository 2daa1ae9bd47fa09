/*
 * Walks the app's app_webview data folder and deletes each subfolder whose name ends in "Cache",
 * with everything inside it. It descends through other folders and leaves loose files where they
 * are.
 */
package com.brilezo.search.agent;

import android.content.Context;

import java.io.File;

/**
 * Web container housekeeping.
 */
public final class AgentHelper {

    private AgentHelper() {
    }

    /**
     * Deletes the WebView's disk caches (the cache folders under the app's webview directory).
     */
    public static void clearCache(Context context) {
        deleteCaches(new File(context.getApplicationInfo().dataDir, "app_webview"));
    }

    private static void deleteCaches(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when the folder is missing or is not a directory, which ends this
        // branch of the walk.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory() && file.getName().endsWith("Cache")) {
                delete(file);
            } else if (file.isDirectory()) {
                deleteCaches(file);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children are deleted first because File.delete removes a folder only when it is empty.
        // Its boolean result is ignored, so an entry that fails to delete stays.
        file.delete();
    }
}
