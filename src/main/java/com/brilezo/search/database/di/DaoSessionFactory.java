/*
 * Obtains a DaoMaster from daoMasterProvider and asks DatabaseModule.provideDaoSession to open a
 * session on it with newSession. The resulting DaoSession is the input that the four repository
 * factories in this package take through their daoSessionProvider.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoMaster;
import com.brilezo.search.common.db.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSession> {

    private final DatabaseModule module;
    private final Provider<DaoMaster> daoMasterProvider;

    public DaoSessionFactory(DatabaseModule module, Provider<DaoMaster> daoMasterProvider) {
        this.module = module;
        this.daoMasterProvider = daoMasterProvider;
    }

    public static DaoSessionFactory create(DatabaseModule module, Provider<DaoMaster> daoMasterProvider) {
        return new DaoSessionFactory(module, daoMasterProvider);
    }

    @Override
    public DaoSession get() {
        // newSession runs on each get, so two calls on this factory yield two distinct sessions.
        return Preconditions.checkNotNull(module.provideDaoSession(daoMasterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
