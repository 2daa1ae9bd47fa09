/*
 * Dagger factory for StorageReadWritePage; each get() asks WebModule.provideStorageReadWritePage,
 * which returns StorageReadWritePage.newInstance, and hands that page on when it is not null.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.feedback.page.StorageReadWritePage;

public final class WebStorageReadWritePageProvider implements dagger.internal.Factory<StorageReadWritePage> {
    private final WebModule module;

    public WebStorageReadWritePageProvider(WebModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor; the module is stored once and used by every later
     * get().
     */
    public static WebStorageReadWritePageProvider create(WebModule module) {
        return new WebStorageReadWritePageProvider(module);
    }

    @Override
    public StorageReadWritePage get() {
        // 调用模块对象获取存储读写权限页
        StorageReadWritePage page = module.provideStorageReadWritePage();
        // 如果存储读写权限页为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(page,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该页
        return page;
    }
}
