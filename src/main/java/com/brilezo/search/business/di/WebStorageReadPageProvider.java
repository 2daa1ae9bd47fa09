/*
 * Dagger factory for StorageReadPage; each get() goes through WebModule.provideStorageReadPage to
 * StorageReadPage.newInstance and returns that page unchanged when it is not null.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.feedback.page.StorageReadPage;

public final class WebStorageReadPageProvider implements dagger.internal.Factory<StorageReadPage> {
    private final WebModule module;

    public WebStorageReadPageProvider(WebModule module) {
        this.module = module;
    }

    public static WebStorageReadPageProvider create(WebModule module) {
        return new WebStorageReadPageProvider(module);
    }

    /**
     * A null page stops here as a NullPointerException with the non-nullable provides message.
     */
    @Override
    public StorageReadPage get() {
        // 获取存储读权限页
        StorageReadPage page = module.provideStorageReadPage();
        // 如果存储读权限页为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(page,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该页
        return page;
    }
}
