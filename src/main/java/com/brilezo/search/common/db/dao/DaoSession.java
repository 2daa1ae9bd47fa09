/*
 * Creates one DAO for each of the four tables over a shared database. Each DAO is built from its
 * own copy of the master's configuration, with an identity scope of the requested type. Entities
 * are registered by class so the session's generic calls can find their DAO, and clear empties
 * every cache while keeping the DAOs.
 */
package com.brilezo.search.common.db.dao;

import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.entity.table.KeywordTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity over one database, with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configurations; clear reaches the identity scopes through
     * these.
     */
    private final DaoConfig modelTypeTableDaoConfig;
    private final DaoConfig modelTableDaoConfig;
    private final DaoConfig keywordTableDaoConfig;
    private final DaoConfig historyTableDaoConfig;

    private final ModelTypeTableDao modelTypeTableDao;
    private final ModelTableDao modelTableDao;
    private final KeywordTableDao keywordTableDao;
    private final HistoryTableDao historyTableDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the new identity scope out of the master's shared entry, so two sessions
        // do not share cached entities. A DAO class missing from the map makes get return null,
        // and clone then throws NullPointerException.
        modelTypeTableDaoConfig = daoConfigMap.get(ModelTypeTableDao.class).clone();
        modelTypeTableDaoConfig.initIdentityScope(type);
        modelTableDaoConfig = daoConfigMap.get(ModelTableDao.class).clone();
        modelTableDaoConfig.initIdentityScope(type);
        keywordTableDaoConfig = daoConfigMap.get(KeywordTableDao.class).clone();
        keywordTableDaoConfig.initIdentityScope(type);
        historyTableDaoConfig = daoConfigMap.get(HistoryTableDao.class).clone();
        historyTableDaoConfig.initIdentityScope(type);

        // Each DAO receives the session itself; ModelTypeTableDao keeps it to attach to the
        // entities it loads.
        modelTypeTableDao = new ModelTypeTableDao(modelTypeTableDaoConfig, this);
        modelTableDao = new ModelTableDao(modelTableDaoConfig, this);
        keywordTableDao = new KeywordTableDao(keywordTableDaoConfig, this);
        historyTableDao = new HistoryTableDao(historyTableDaoConfig, this);

        // Maps each entity class to its DAO, so the base session's insert, update and load by
        // entity can look the DAO up.
        registerDao(ModelTypeTable.class, modelTypeTableDao);
        registerDao(ModelTable.class, modelTableDao);
        registerDao(KeywordTable.class, keywordTableDao);
        registerDao(HistoryTable.class, historyTableDao);
    }

    public void clear() {
        // Only cached instances are dropped; the database rows are untouched, and later loads
        // create fresh objects.
        modelTypeTableDaoConfig.clearIdentityScope();
        modelTableDaoConfig.clearIdentityScope();
        keywordTableDaoConfig.clearIdentityScope();
        historyTableDaoConfig.clearIdentityScope();
    }

    public ModelTypeTableDao getModelTypeTableDao() {
        return modelTypeTableDao;
    }

    public ModelTableDao getModelTableDao() {
        return modelTableDao;
    }

    public KeywordTableDao getKeywordTableDao() {
        return keywordTableDao;
    }

    public HistoryTableDao getHistoryTableDao() {
        return historyTableDao;
    }
}
