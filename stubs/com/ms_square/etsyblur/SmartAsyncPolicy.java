package com.ms_square.etsyblur;

import android.content.Context;

/**
 * Stand-in for EtsyBlur's async policy, which decides whether the blur runs off the main thread.
 * The stand-in blur is a cheap downscale, so it always runs at once.
 */
public class SmartAsyncPolicy {

    final Context context;

    public SmartAsyncPolicy(Context context) {
        this.context = context;
    }
}
