/*
 * Builds the DaoMaster by first pulling a DatabaseHelper from helperProvider and then passing it
 * to DatabaseModule.provideDaoMaster, which wraps the helper's writable database. It sits between
 * the helper and the session in the chain that leads to the repositories.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoMaster;

import lib.framework.data.db.helper.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoMasterFactory implements Factory<DaoMaster> {

    private final DatabaseModule module;
    private final Provider<DatabaseHelper> helperProvider;

    public DaoMasterFactory(DatabaseModule module, Provider<DatabaseHelper> helperProvider) {
        this.module = module;
        this.helperProvider = helperProvider;
    }

    public static DaoMasterFactory create(DatabaseModule module, Provider<DatabaseHelper> helperProvider) {
        return new DaoMasterFactory(module, helperProvider);
    }

    @Override
    public DaoMaster get() {
        // The helper is fetched from the provider on every get, so whether one helper is shared
        // depends on what that provider returns each time.
        return Preconditions.checkNotNull(module.provideDaoMaster(helperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
