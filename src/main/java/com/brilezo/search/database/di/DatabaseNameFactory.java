/*
 * Supplies the database name by calling DatabaseModule.provideDatabaseName on each get; its String
 * type matches the nameProvider parameter of DatabaseHelperFactory.
 */
package com.brilezo.search.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseNameFactory implements Factory<String> {

    private final DatabaseModule module;

    public DatabaseNameFactory(DatabaseModule module) {
        this.module = module;
    }

    public static DatabaseNameFactory create(DatabaseModule module) {
        return new DatabaseNameFactory(module);
    }

    @Override
    public String get() {
        return Preconditions.checkNotNull(module.provideDatabaseName(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
