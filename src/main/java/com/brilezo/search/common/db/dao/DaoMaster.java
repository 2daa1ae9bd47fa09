/*
 * Wraps one database, records schema version 5 and registers the configurations of the four table
 * DAOs. newSession then hands those configurations to a DaoSession, which copies them.
 */
package com.brilezo.search.common.db.dao;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 5;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's StandardDatabase, so both constructors take
        // one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(ModelTypeTableDao.class);
        registerDaoClass(ModelTableDao.class);
        registerDaoClass(KeywordTableDao.class);
        registerDaoClass(HistoryTableDao.class);
    }

    public DaoSession newSession() {
        // Defaults to a Session identity scope, so within one session, loading the same key twice
        // yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
