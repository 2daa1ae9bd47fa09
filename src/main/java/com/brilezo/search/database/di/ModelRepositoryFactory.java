/*
 * Links the session side of the graph to the model repository: whatever DaoSession the provider
 * yields is handed to DatabaseModule.provideModelRepository, and the ModelDao built there is
 * returned. Only the module and the provider are stored, so the factory holds no session between
 * calls.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.core.db.dao.ModelDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a ModelDao through provideModelRepository. Each get builds a
 * new DAO on the session returned by the provider.
 */
public final class ModelRepositoryFactory implements Factory<ModelDao> {

    private final DatabaseModule module;
    private final Provider<DaoSession> daoSessionProvider;

    public ModelRepositoryFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static ModelRepositoryFactory create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        return new ModelRepositoryFactory(module, daoSessionProvider);
    }

    @Override
    public ModelDao get() {
        // The session is fetched first and then passed to the module; a null result raises a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModelRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
