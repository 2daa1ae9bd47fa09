/*
 * Logs each failed Glide image load with the requested model and its exception, and leaves both
 * failure and success handling to Glide by returning false.
 */
package com.brilezo.search.core.support.listener;

import android.support.annotation.Nullable;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Hears every image load: a failure is logged and the error image is left to show.
 */
public class ImageLoadListener implements RequestListener<Object> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        // The tag is the class's simple name, and the model shows which image failed to load.
        Log.w(ImageLoadListener.class.getSimpleName(), "Image load failed: " + model, e);
        // Returning false lets Glide go on with its usual failure handling, which includes setting
        // any error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide hand the loaded resource to the target as usual.
        return false;
    }
}
