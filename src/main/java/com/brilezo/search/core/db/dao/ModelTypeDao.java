package com.brilezo.search.core.db.dao;

import b.f.a.d.a_2;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import org.greenrobot.greendao.AbstractDao;

public class ModelTypeDao extends a_2<ModelTypeTable, Long> {

    private DaoSession daoSession;

    public ModelTypeDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<ModelTypeTable, Long> c() {
        return daoSession.getModelTypeTableDao();
    }
}
