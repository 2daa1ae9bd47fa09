// Stand-in for the outside helper library's facade: init, configuration, and create(), which opens the database
// through the configured manager (filling the table managers PrefManager looks entities up in), installs the
// event-bus index, builds the HTTP service and sets up image loading.
package com.ljy.devring;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import base.library.core.di.component.BaseComponent;
import com.bumptech.glide.Glide;
import com.ljy.devring.bus.BusConfig;
import com.ljy.devring.db.support.IDBManager;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.http.HttpConfig;
import com.ljy.devring.image.support.ImageConfig;
import lib.frame.core.PrefManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DevRing {

    private static Application application;
    private static IDBManager dbManager;
    private static final SimpleArrayMap<Object, ITableManger> tableManagers = new SimpleArrayMap<>();
    private static BusConfig busConfig;
    private static boolean busInstalled;
    private static HttpConfig httpConfig;
    private static Retrofit retrofit;
    private static ImageConfig imageConfig;

    private DevRing() {
    }

    /** Keeps the application. */
    public static void init(Application app) {
        application = app;
    }

    /** Takes the database manager that create() starts. */
    public static void configureDB(IDBManager manager) {
        dbManager = manager;
    }

    /** The cache manager (the same SharedPreferences as PrefManager). */
    public static PrefManager.CacheManager cacheManager() {
        return PrefManager.getCacheManager();
    }

    /** Event-bus configuration. */
    public static synchronized BusConfig configureBus() {
        if (busConfig == null) {
            busConfig = new BusConfig();
        }
        return busConfig;
    }

    /** HTTP configuration. */
    public static synchronized HttpConfig configureHttp() {
        if (httpConfig == null) {
            httpConfig = new HttpConfig();
        }
        return httpConfig;
    }

    /** Image configuration, where listeners of every image load are added too. */
    public static synchronized ImageConfig configureImage() {
        if (imageConfig == null) {
            imageConfig = new ImageConfig();
        }
        return imageConfig;
    }

    /** Starts the configured parts. */
    public static void create() {
        if (dbManager != null) {
            dbManager.init();
            dbManager.putTableManager(tableManagers);
        }
        if (busConfig != null && busConfig.useIndex && !busInstalled) {
            EventBus.builder().addIndex(busConfig.index).installDefaultEventBus();
            busInstalled = true;
        }
        if (httpConfig != null) {
            retrofit = httpConfig.build(application);
        }
        if (imageConfig != null) {
            Glide.init(application, imageConfig.builder());
        }
    }

    /** The component handing out the application. */
    public static BaseComponent ringComponent() {
        return () -> application;
    }

    public static Application application() {
        return application;
    }

    /** The table manager registered for an entity class. */
    public static ITableManger tableManager(Object key) {
        return tableManagers.get(key);
    }

    public static Retrofit retrofit() {
        return retrofit;
    }
}
