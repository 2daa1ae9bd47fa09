/*
 * Table manager for history rows keyed by Long. getDao asks the injected session for the generated
 * DAO on each call, so the session must not be null.
 */
package com.brilezo.search.core.db.dao;

import com.ljy.devring.db.GreenTableManager;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.HistoryTable;

import org.greenrobot.greendao.AbstractDao;

public class HistoryDao extends GreenTableManager<HistoryTable, Long> {

    private DaoSession daoSession;

    public HistoryDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<HistoryTable, Long> getDao() {
        return daoSession.getHistoryTableDao();
    }
}
