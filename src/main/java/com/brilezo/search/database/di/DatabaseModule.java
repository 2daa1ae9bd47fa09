/*
 * Declares how the local greenDAO database is built: a DatabaseHelper from the application, a
 * name, a version and the table DAO classes; a DaoMaster over the helper's writable database; a
 * DaoSession from that master; and four repositories on that session. Each factory in this package
 * calls one of these methods, with the result of one method serving as the argument of the next.
 */
package com.brilezo.search.database.di;

import android.app.Application;

import com.brilezo.search.core.db.dao.HistoryDao;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.db.dao.DaoMaster;
import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.common.db.dao.HistoryTableDao;
import com.brilezo.search.common.db.dao.KeywordTableDao;
import com.brilezo.search.common.db.dao.ModelTableDao;
import com.brilezo.search.common.db.dao.ModelTypeTableDao;

import lib.framework.data.db.helper.DatabaseHelper;

import org.greenrobot.greendao.AbstractDao;

public class DatabaseModule {
    DaoSession provideDaoSession(DaoMaster daoMaster){
        return daoMaster.newSession();
    }


    KeywordDao provideKeywordRepository(DaoSession daoSession){
        return new KeywordDao(daoSession);
    }

    Integer provideVersion(){
        // Constant passed to the helper as its version; changing it changes the version the helper
        // is constructed with.
        return 5;
    }

    ModelTypeDao provideModelTypeRepository(DaoSession daoSession){ return new ModelTypeDao(daoSession); }

    DaoMaster provideDaoMaster(DatabaseHelper databaseHelper){
        // getWritableDatabase is called here, so the database is opened when the master is built
        // rather than when a repository first queries.
        return new DaoMaster(databaseHelper.getWritableDatabase());
    }

    ModelDao provideModelRepository(DaoSession daoSession){
        return new ModelDao(daoSession);
    }

    /**
     * The varargs parameter accepts the array from provideDaoClasses directly.
     */
    DatabaseHelper provideDatabaseHelper(Application application,
                                         String name,
                                         Integer version,
                                         Class<? extends AbstractDao<?,?>>...daoClasses){
        return new DatabaseHelper(application,name,version,daoClasses);
    }

    Class<? extends AbstractDao<?,?>>[] provideDaoClasses(){
        // Lists the four table DAO classes that the helper receives; the array is created raw and
        // assigned to the bounded generic type.
        return new Class[]{ModelTableDao.class, ModelTypeTableDao.class, KeywordTableDao.class, HistoryTableDao.class};
    }

    HistoryDao provideHistoryRepository(DaoSession daoSession) { return new HistoryDao(daoSession); }

    String provideDatabaseName() {
        // Fixed name returned on every call; editing it makes the helper open a database under a
        // different name.
        return "quarkSearch.db";
    }
}
