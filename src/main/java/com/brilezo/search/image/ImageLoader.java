package com.brilezo.search.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brilezo.search.R;
import com.brilezo.search.core.util.CommonUtils;

import java.lang.ref.WeakReference;

/**
 * Static helpers that load images into an ImageView through Glide's request builder, both ending
 * in a cross-fade.
 */
public class ImageLoader
{
    /**
     * Shared by every placeholder load: a 300 ms cross-fade, built once.
     */
    private static DrawableCrossFadeFactory crossFadeFactory =
            new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    
    /**
     * Draws a gradient from two colour strings; a null view is ignored.
     */
    public static void loadImage(ImageView imageView, String startColor, String endColor) {
        if (imageView == null) {
            return;
        }
        WeakReference<View> view = new WeakReference<>(imageView);
        Drawable drawable = CommonUtils.createGradient(startColor, endColor);
        
        // The weak view reference is read back at once while the caller still holds the view, so
        // get() cannot yield null here; the gradient is held strongly until it is loaded.
        RequestBuilder<Drawable> imageLoader = Glide.with(view.get()).load(drawable);
        imageLoader.placeholder(R.mipmap.f);
        RequestBuilder<Drawable> fadingLoader = imageLoader.transition(DrawableTransitionOptions.withCrossFade());
        fadingLoader.error(R.mipmap.f);
        fadingLoader.into(((ImageView) view.get()));
    }
    
    /**
     * Loads a URL, showing R.mipmap.f until the image arrives.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        WeakReference<View> view = new WeakReference<>(imageView);
        Glide.with(view.get())
           .load(url)
           .apply(new RequestOptions().placeholder(R.mipmap.f))
           .transition(DrawableTransitionOptions.with(crossFadeFactory))
           .into(((ImageView) view.get()));
    }
}
