package com.brilezo.search.core.db.dao;

import b.f.a.d.a_2;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.entity.table.KeywordTable;

import org.greenrobot.greendao.AbstractDao;

public class KeywordDao extends a_2<KeywordTable, String> {

    private DaoSession daoSession;

    public KeywordDao(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    @Override
    public AbstractDao<KeywordTable, String> c() {
        return daoSession.getKeywordTableDao();
    }
}
