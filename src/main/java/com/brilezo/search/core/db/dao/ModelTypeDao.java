/*
 * Table manager for model type rows keyed by Long. getDao asks the injected session for the
 * generated DAO on each call, so the session must not be null.
 */
package com.brilezo.search.core.db.dao;

import com.ljy.devring.db.GreenTableManager;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;

public class ModelTypeDao extends GreenTableManager<ModelTypeTable, Long> {

    private DaoSession daoSession;

    public ModelTypeDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<ModelTypeTable, Long> getDao() {
        return daoSession.getModelTypeTableDao();
    }
}
