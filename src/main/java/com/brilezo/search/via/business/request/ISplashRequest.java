/*
 * Splash-screen request contract covering asset loading, home page setup and model import from
 * resources, where only the import takes a key.
 */
package com.brilezo.search.via.business.request;

import android.content.res.AssetManager;
import android.content.res.Resources;

import app.request.model.LifecycleListener;

public interface ISplashRequest extends LifecycleListener {
    public void loadAssets(AssetManager assets);
    public void setHomePage();
    public void importModels(Resources resources, String key);
}
