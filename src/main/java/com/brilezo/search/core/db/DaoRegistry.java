/*
 * Database manager for the DevRing library. init obtains the session and one table manager per
 * entity through the app's Dagger component, turns on migration and SQL logging, and clears the
 * session's identity cache. putTableManager then registers each manager under its table class, so
 * init must run first or the map receives nulls.
 */
package com.brilezo.search.core.db;

import android.support.v4.util.SimpleArrayMap;

import com.ljy.devring.DevRing;
import com.ljy.devring.db.support.IDBManager;
import com.ljy.devring.db.support.ITableManger;
import com.ljy.devring.db.support.MigrationHelper;

import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.component.application.DaggerAppComponent;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoRegistry implements IDBManager {

    /**
     * Package-private, which lets DaoInjector set these fields; none is set until init runs.
     */
    DaoSession daoSession;

    ModelTypeDao modelTypeDao;
    ModelDao modelDao;
    KeywordDao keywordDao;
    HistoryDao historyDao;

    @Override
    public void init() {
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.setAppModule(DevRing.ringComponent());
        builder.build().inject(this);
        MigrationHelper.DEBUG = true;
        // These flags are static, so every query in the process logs its SQL and bound values.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
        daoSession.clear();
    }

    @Override
    public void putTableManager(SimpleArrayMap<Object, ITableManger> map) {
        map.put(ModelTypeTable.class, modelTypeDao);
        map.put(ModelTable.class, modelDao);
        map.put(KeywordTable.class, keywordDao);
        map.put(HistoryTable.class, historyDao);
    }
}
