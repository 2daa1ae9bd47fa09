/*
 * Static setters that fill a DaoRegistry's fields, the session and the four table managers, one
 * field per call. They write the package-private fields directly with no null check, so a registry
 * is complete only after all five have been called for it.
 */
package com.brilezo.search.core.db;

import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.db.dao.DaoSession;

public final class DaoInjector {
    
    public static void injectDaoSession(DaoRegistry instance, DaoSession daoSession) {
        instance.daoSession = daoSession;
    }
    
    public static void injectModelTypeDao(DaoRegistry instance, ModelTypeDao modelTypeDao) {
        instance.modelTypeDao = modelTypeDao;
    }
    
    public static void injectModelDao(DaoRegistry instance, ModelDao modelDao) {
        instance.modelDao = modelDao;
    }
    
    public static void injectKeywordDao(DaoRegistry instance, KeywordDao keywordDao) {
        instance.keywordDao = keywordDao;
    }
    
    public static void injectHistoryDao(DaoRegistry instance, HistoryDao historyDao) {
        instance.historyDao = historyDao;
    }
}
