// Stand-in for the outside helper library's facade: init, configuration and create(), which opens the database
// through the configured manager and fills the table-manager map that PrefManager looks entities up in.
package b.f.a;

import android.app.Application;
import android.support.v4.util.SimpleArrayMap;

import b.f.a.d.a.c_2;
import b.f.a.d.a.d_2;
import base.library.core.di.component.BaseComponent;

public final class a_2 {

    private static Application application;
    private static c_2 dbManager;
    private static final SimpleArrayMap<Object, d_2> tableManagers = new SimpleArrayMap<>();

    private a_2() {
    }

    /** Init: keeps the application. */
    public static void a(Application app) {
        application = app;
    }

    /** Takes the database manager that create() starts. */
    public static void a(c_2 manager) {
        dbManager = manager;
    }

    /** Create: starts the configured parts. */
    public static void h() {
        if (dbManager != null) {
            dbManager.a();
            dbManager.a(tableManagers);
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
    public static d_2 tableManager(Object key) {
        return tableManagers.get(key);
    }
}
