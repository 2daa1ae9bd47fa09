/*
 * Supplies the schema version as an Integer by calling DatabaseModule.provideVersion on every get;
 * its type matches the versionProvider parameter of DatabaseHelperFactory, and a null return fails
 * with a NullPointerException.
 */
package com.brilezo.search.database.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionFactory implements Factory<Integer> {

    private final DatabaseModule module;

    public VersionFactory(DatabaseModule module) {
        this.module = module;
    }

    public static VersionFactory create(DatabaseModule module) {
        return new VersionFactory(module);
    }

    @Override
    public Integer get() {
        return Preconditions.checkNotNull(module.provideVersion(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
