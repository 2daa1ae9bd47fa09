package com.brilezo.search;

import android.support.multidex.MultiDexApplication;

import com.ljy.devring.DevRing;
import com.ljy.devring.bus.BusConfig;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.image.support.ImageConfig;
import com.brilezo.search.core.db.DaoRegistry;
import com.brilezo.search.core.support.listener.ImageLoadListener;
import com.tencent.bugly.Bugly;

/**
 * MultiDexApplication is needed when the app's method count goes past the single dex limit.
 * onCreate sets up crash reporting first, so failures during later setup get reported.
 */
public class QuarkApplication extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this placeholder is replaced with a real app id, Bugly has no app to report to.
        try {
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        } catch (VerifyError e) {
            // Bugly's classes carry no stack maps: they load on Android, not on a desktop JVM such
            // as the Robolectric host, which then runs without crash reporting.
        }
        b.g.a.a_2.a(this);
        initLibraries();
    }

    private void initLibraries() {
        // Network settings
        DevRing.init(this);
        HttpConfig httpConfig = DevRing.configureHttp();
        httpConfig.setBaseUrl("https://www.api-server.example/api/");
        httpConfig.setConnectTimeout(15);
        httpConfig.setIsUseCache(true);
        httpConfig.setIsUseLog(true);
        httpConfig.setIsUseRetryWhenError(true);

        // Image loading placeholders
        ImageConfig imageConfig = DevRing.configureImage();
        imageConfig.setErrorResId(R.mipmap.f);
        imageConfig.setLoadingResId(R.mipmap.f);
        imageConfig.setIsShowTransition(true);

        // Event bus with the generated subscriber index
        BusConfig options = DevRing.configureBus();
        // Hands EventBus the generated subscriber index, so it can look up subscriber methods
        // without scanning classes.
        options.setIndex(new EventBusIndex());
        options.setIsUseIndex(true);


        DevRing.configureDB(new DaoRegistry());
        DevRing.configureImage().addRequestListener(new ImageLoadListener());
        // Called after all configuration setters, so the settings above are in place before it
        // runs.
        DevRing.create();
    }
}
