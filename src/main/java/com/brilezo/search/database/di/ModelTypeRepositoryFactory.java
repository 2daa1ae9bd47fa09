/*
 * Wires the model-type repository into the graph: on get it pulls a DaoSession from
 * daoSessionProvider and passes it to DatabaseModule.provideModelTypeRepository, returning the
 * ModelTypeDao that method creates. No state besides the module and provider is kept, so every
 * call depends on what the provider returns at that moment.
 */
package com.brilezo.search.database.di;

import com.brilezo.search.common.db.dao.DaoSession;
import com.brilezo.search.core.db.dao.ModelTypeDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a ModelTypeDao through provideModelTypeRepository. Each get builds a
 * new DAO on the session returned by the provider.
 */
public final class ModelTypeRepositoryFactory implements Factory<ModelTypeDao> {

    private final DatabaseModule module;
    private final Provider<DaoSession> daoSessionProvider;

    public ModelTypeRepositoryFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
    }

    public static ModelTypeRepositoryFactory create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
        return new ModelTypeRepositoryFactory(module, daoSessionProvider);
    }

    @Override
    public ModelTypeDao get() {
        // The module method is reached only with a session the provider produced; a null DAO from
        // the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModelTypeRepository(daoSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

}
