/*
 * Assembles the DatabaseHelper from four inputs, each read from its own provider: the Application,
 * the database name, the schema version and the array of DAO classes. It forwards them to
 * DatabaseModule.provideDatabaseHelper, which constructs the helper. The name, version and
 * class-array provider types match what DatabaseNameFactory, VersionFactory and DaoClassesFactory
 * produce from the same module.
 */
package com.brilezo.search.database.di;

import android.app.Application;

import org.greenrobot.greendao.AbstractDao;

import lib.framework.data.db.helper.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseHelperFactory implements Factory<DatabaseHelper> {

    private final DatabaseModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<String> nameProvider;
    private final Provider<Integer> versionProvider;
    /**
     * The array goes into the module's varargs parameter as it is, because an array of the
     * matching type is not wrapped in a further array.
     */
    private final Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider;

    public DatabaseHelperFactory(DatabaseModule module, Provider<Application> applicationProvider, Provider<String> nameProvider, Provider<Integer> versionProvider, Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.nameProvider = nameProvider;
        this.versionProvider = versionProvider;
        this.daoClassesProvider = daoClassesProvider;
    }

    public static DatabaseHelperFactory create(DatabaseModule module, Provider<Application> applicationProvider, Provider<String> nameProvider, Provider<Integer> versionProvider, Provider<Class<? extends AbstractDao<?, ?>>[]> daoClassesProvider) {
        return new DatabaseHelperFactory(module, applicationProvider, nameProvider, versionProvider, daoClassesProvider);
    }

    @Override
    public DatabaseHelper get() {
        // The four providers are read left to right on each get, and an exception from any of them
        // stops the call before the module runs; a null helper ends in a NullPointerException.
        return Preconditions.checkNotNull(module.provideDatabaseHelper(applicationProvider.get(), nameProvider.get(), versionProvider.get(), daoClassesProvider.get()), "Cannot return null from a" +
                " non-@Nullable @Provides method");
    }

}
