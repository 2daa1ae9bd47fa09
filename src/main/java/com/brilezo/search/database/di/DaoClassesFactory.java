/*
 * Hands the array of table DAO classes from DatabaseModule.provideDaoClasses to its consumers; the
 * Provider type matches the daoClassesProvider parameter of DatabaseHelperFactory. Each get calls
 * the module again, so it returns a newly built array.
 */
package com.brilezo.search.database.di;

import org.greenrobot.greendao.AbstractDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoClassesFactory implements Factory<Class<? extends AbstractDao<?, ?>>[]> {

    private final DatabaseModule module;

    public DaoClassesFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DaoClassesFactory create(DatabaseModule module) {
        return new DaoClassesFactory(module);
    }

    @Override
    public Class<? extends AbstractDao<?, ?>>[] get() {
        return Preconditions.checkNotNull(module.provideDaoClasses(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
