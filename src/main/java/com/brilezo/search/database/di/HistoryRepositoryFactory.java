/*
 * Turns a DaoSession into the HistoryDao repository: get asks daoSessionProvider for a session,
 * hands it to DatabaseModule.provideHistoryRepository, and returns what that method constructs.
 * The static create and the constructor both just store the module and provider.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.core.db.dao.HistoryDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a HistoryDao through provideHistoryRepository. Each get builds
 * a new DAO on the session returned by the provider.
 */
public final class HistoryRepositoryFactory implements Factory<HistoryDao> {

    private final DatabaseModule module;
    private final Provider<DaoSession> daoSessionProvider;

    public HistoryRepositoryFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static HistoryRepositoryFactory create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        return new HistoryRepositoryFactory(module, daoSessionProvider);
    }

    @Override
    public HistoryDao get() {
        // The session is obtained before the module is called, so an exception while creating it
        // surfaces here and the module method is never reached; a null DAO becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideHistoryRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
