/*
 * Dagger factory for StorageWritePage; each get() calls WebModule.provideStorageWritePage, which
 * returns StorageWritePage.newInstance, and passes the page on when it is not null.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.feedback.page.StorageWritePage;

public final class WebStorageWritePageProvider implements dagger.internal.Factory<StorageWritePage> {
    private final WebModule module;

    public WebStorageWritePageProvider(WebModule module) {
        this.module = module;
    }

    public static WebStorageWritePageProvider create(WebModule module) {
        return new WebStorageWritePageProvider(module);
    }

    /**
     * A null page is turned into a NullPointerException carrying the non-nullable provides
     * message.
     */
    @Override
    public StorageWritePage get() {
        // 获取存储写权限页
        StorageWritePage page = module.provideStorageWritePage();
        // 如果存储写权限页为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(page,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该页
        return page;
    }
}
