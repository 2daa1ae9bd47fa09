package com.brilezo.search.core.db.dao;

import b.f.a.d.a_2;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.ModelTable;

import org.greenrobot.greendao.AbstractDao;

public class ModelDao extends a_2<ModelTable, Long> {

    private DaoSession daoSession;

    public ModelDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<ModelTable, Long> c() {
        return daoSession.getModelTableDao();
    }
}
