/*
 * Supplies KeywordDao repositories: each get fetches a DaoSession from daoSessionProvider, passes
 * it to DatabaseModule.provideKeywordRepository, and returns the new KeywordDao built on that
 * session. It follows the same pattern as the other repository factories here, differing only in
 * the module method and the DAO type.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.core.db.dao.KeywordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class KeywordRepositoryFactory implements Factory<KeywordDao> {

    private final DatabaseModule module;
    private final Provider<DaoSession> daoSessionProvider;

    public KeywordRepositoryFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static KeywordRepositoryFactory create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        return new KeywordRepositoryFactory(module, daoSessionProvider);
    }

    @Override
    public KeywordDao get() {
        // A null from the module is rejected with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(module.provideKeywordRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
