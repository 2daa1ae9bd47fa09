// Stand-in for the outside helper library's facade: init, configuration, and create(), which opens the database
// through the configured manager (filling the table managers PrefManager looks entities up in), installs the
// event-bus index, builds the HTTP service and sets up image loading.
package b.f.a;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import base.library.core.di.component.BaseComponent;
import com.bumptech.glide.Glide;
import com.ljy.devring.db.support.IDBManager;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.image.support.g;
import lib.frame.core.PrefManager;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class a_2 {

    private static Application application;
    private static IDBManager dbManager;
    private static final SimpleArrayMap<Object, ITableManger> tableManagers = new SimpleArrayMap<>();
    private static b.f.a.b.a_2 busConfig;
    private static boolean busInstalled;
    private static b.f.a.f.a_2 httpConfig;
    private static Retrofit retrofit;
    private static g imageConfig;

    private a_2() {
    }

    /** Init: keeps the application. */
    public static void a(Application app) {
        application = app;
    }

    /** Takes the database manager that create() starts. */
    public static void a(IDBManager manager) {
        dbManager = manager;
    }

    /** The cache manager (the same SharedPreferences as PrefManager). */
    public static PrefManager.CacheManager c() {
        return PrefManager.getCacheManager();
    }

    /** Event-bus configuration. */
    public static synchronized b.f.a.b.a_2 d() {
        if (busConfig == null) {
            busConfig = new b.f.a.b.a_2();
        }
        return busConfig;
    }

    /** HTTP configuration. */
    public static synchronized b.f.a.f.a_2 e() {
        if (httpConfig == null) {
            httpConfig = new b.f.a.f.a_2();
        }
        return httpConfig;
    }

    /** Image configuration. */
    public static synchronized g f() {
        if (imageConfig == null) {
            imageConfig = new g();
        }
        return imageConfig;
    }

    /** Image configuration, where listeners of every image load are added. */
    public static g g() {
        return f();
    }

    /** Create: starts the configured parts. */
    public static void h() {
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
    public static BaseComponent k() {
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
