/*
 * Table manager for model rows keyed by Long. getDao asks the injected session for the generated
 * DAO on each call, so the session must not be null.
 */
package com.brilezo.search.core.db.dao;

import com.ljy.devring.db.GreenTableManager;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.ModelTable;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends GreenTableManager<ModelTable, Long> {

    private DaoSession daoSession;

    public ModelDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<ModelTable, Long> getDao() {
        return daoSession.getModelTableDao();
    }
}
