/*
 * Table manager for keyword rows keyed by String. getDao asks the injected session for the
 * generated DAO on each call, so the session must not be null.
 */
package com.brilezo.search.core.db.dao;

import com.ljy.devring.db.GreenTableManager;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.KeywordTable;

import org.greenrobot.greendao.AbstractDao;

public class KeywordDao extends GreenTableManager<KeywordTable, String> {

    private DaoSession daoSession;

    public KeywordDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<KeywordTable, String> getDao() {
        return daoSession.getKeywordTableDao();
    }
}
