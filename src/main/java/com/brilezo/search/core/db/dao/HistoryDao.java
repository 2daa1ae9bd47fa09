package com.brilezo.search.core.db.dao;

import b.f.a.d.a_2;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.HistoryTable;

import org.greenrobot.greendao.AbstractDao;

public class HistoryDao extends a_2<HistoryTable, Long> {

    private DaoSession daoSession;

    public HistoryDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<HistoryTable, Long> c() {
        return daoSession.getHistoryTableDao();
    }
}
