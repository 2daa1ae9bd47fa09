package com.brilezo.search.via.business;

import android.webkit.ValueCallback;

/**
 * Handed to removeAllCookies; the boolean it receives is dropped, so nothing downstream learns
 * whether any cookie was removed.
 */
class CookieRemoveCallback implements ValueCallback<Boolean> {

    final ClearCookiesTask clearTask;

    /**
     * Instantiates a new Cookie remove callback.
     *
     * @param clearTask the task that removes the cookies
     */
    CookieRemoveCallback(ClearCookiesTask clearTask) {
        this.clearTask = clearTask;
    }

    /**
     * Runs after removal finishes, which can be later than the task's own return.
     */
    @Override
    public void onReceiveValue(Boolean removeCallback) {
        // The removal result is ignored.
    }
}
