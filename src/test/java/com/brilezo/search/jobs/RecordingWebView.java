package com.brilezo.search.jobs;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's web view, keeping what it was asked to find in its page and whether it was stopped. */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    /**
     * The last text searched for. Each call overwrites it.
     */
    String found;
    /**
     * True for forward and false for back, in the order the calls came.
     */
    final List<Boolean> moves = new ArrayList<>();
    boolean stopped;

    @Implementation
    protected void stopLoading() {
        // This replaces the shadow's own stopLoading, so only the flag records the call.
        stopped = true;
    }

    @Implementation
    protected void findAllAsync(String find) {
        found = find;
    }

    @Implementation
    protected void findNext(boolean forward) {
        moves.add(forward);
    }
}
