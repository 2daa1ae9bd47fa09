// Stand-in for the outside helper library's image configuration: loading and error images, cross-fade, and
// listeners of every load, handed to Glide as its defaults when the facade creates.
package com.ljy.devring.image.support;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ImageConfig {

    private int loadingResId;
    private int errorResId;
    private boolean showTransition;
    private final List<RequestListener<Object>> listeners = new ArrayList<>();

    public void setLoadingResId(int loadingResId) {
        this.loadingResId = loadingResId;
    }

    public void setErrorResId(int errorResId) {
        this.errorResId = errorResId;
    }

    public void setIsShowTransition(boolean showTransition) {
        this.showTransition = showTransition;
    }

    public void addRequestListener(RequestListener<Object> listener) {
        listeners.add(listener);
    }

    public GlideBuilder builder() {
        GlideBuilder builder = new GlideBuilder()
                .setDefaultRequestOptions(new RequestOptions().placeholder(loadingResId).error(errorResId));
        if (showTransition) {
            builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade());
        }
        for (RequestListener<Object> listener : listeners) {
            builder.addGlobalRequestListener(listener);
        }
        return builder;
    }
}
