// Stand-in for the outside helper library's facade as the app names it under several packages: table managers
// looked up by entity class, the cache manager over the app's default SharedPreferences, and the HTTP manager
// over the Retrofit service the facade builds.
package lib.frame.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ljy.devring.DevRing;
import com.ljy.devring.db.GreenTableManager;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.frame.core.http.support.observer.HttpObserver;

public final class PrefManager {

    private static final CacheManager CACHE_MANAGER = new CacheManager();
    private static final HttpManager HTTP_MANAGER = new HttpManager();

    private PrefManager() {
    }

    /** The table manager registered for an entity class. */
    public static GreenTableManager getTableManager(Class<?> entityClass) {
        return (GreenTableManager) DevRing.tableManager(entityClass);
    }

    public static GreenTableManager getDao(Class<?> entityClass) {
        return getTableManager(entityClass);
    }

    public static GreenTableManager get(Class<?> entityClass) {
        return getTableManager(entityClass);
    }

    public static CacheManager getInstance() {
        return CACHE_MANAGER;
    }

    public static CacheManager getCacheManager() {
        return CACHE_MANAGER;
    }

    public static HttpManager getHttpManager() {
        return HTTP_MANAGER;
    }

    public static HttpManager getRequestManager() {
        return HTTP_MANAGER;
    }

    public static final class HttpManager {

        public <T> T createApi(Class<T> api) {
            return DevRing.retrofit().create(api);
        }

        public <T> T create(Class<T> api) {
            return createApi(api);
        }

        /** Runs the call off the main thread and hands its outcome to the observer on the main thread. */
        public <T> void request(Observable<T> call, HttpObserver<T> observer, LifecycleTransformer<T> transformer) {
            call.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(transformer)
                    .subscribe(observer);
        }

        public <T> void execute(Observable<T> call, HttpObserver<T> observer, LifecycleTransformer<T> transformer) {
            request(call, observer, transformer);
        }
    }

    public static final class CacheManager {

        public Preferences getPreferences() {
            return new Preferences(PreferenceManager.getDefaultSharedPreferences(DevRing.application()));
        }
    }

    public static final class Preferences {

        private final SharedPreferences sp;

        Preferences(SharedPreferences sp) {
            this.sp = sp;
        }

        public int getInt(String key, int defValue) {
            return sp.getInt(key, defValue);
        }

        public boolean getBoolean(String key, boolean defValue) {
            return sp.getBoolean(key, defValue);
        }

        public String getString(String key, String defValue) {
            return sp.getString(key, defValue);
        }

        public void put(String key, int value) {
            putInt(key, value);
        }

        public void put(String key, boolean value) {
            putBoolean(key, value);
        }

        public void put(String key, String value) {
            putString(key, value);
        }

        public void putInt(String key, int value) {
            sp.edit().putInt(key, value).apply();
        }

        public void putBoolean(String key, boolean value) {
            // Written at once: the exit dialog ends the process right after storing its choice.
            sp.edit().putBoolean(key, value).commit();
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }
    }
}
