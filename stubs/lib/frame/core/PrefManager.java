// Stand-in for the outside helper library's facade as the app names it under several packages: table managers
// looked up by entity class, and the cache manager over the app's default SharedPreferences.
package lib.frame.core;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import b.f.a.d.a_2;

public final class PrefManager {

    private static final CacheManager CACHE_MANAGER = new CacheManager();

    private PrefManager() {
    }

    /** The table manager registered for an entity class. */
    public static a_2 getTableManager(Class<?> entityClass) {
        return (a_2) b.f.a.a_2.tableManager(entityClass);
    }

    public static a_2 getDao(Class<?> entityClass) {
        return getTableManager(entityClass);
    }

    public static a_2 get(Class<?> entityClass) {
        return getTableManager(entityClass);
    }

    public static CacheManager getInstance() {
        return CACHE_MANAGER;
    }

    public static CacheManager getCacheManager() {
        return CACHE_MANAGER;
    }

    public static final class CacheManager {

        private Preferences preferences;

        public synchronized Preferences getPreferences() {
            if (preferences == null) {
                preferences = new Preferences(PreferenceManager.getDefaultSharedPreferences(b.f.a.a_2.application()));
            }
            return preferences;
        }

        /** The same as getPreferences(). */
        public Preferences a() {
            return getPreferences();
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
            sp.edit().putBoolean(key, value).apply();
        }

        public void putString(String key, String value) {
            sp.edit().putString(key, value).apply();
        }

        /** The same as getInt. */
        public int a(String key, int defValue) {
            return getInt(key, defValue);
        }

        /** The same as getString. */
        public String a(String key, String defValue) {
            return getString(key, defValue);
        }
    }
}
