/*
 * Dagger factory for NoPermissionPage; each get() passes through WebModule.provideNoPermissionPage
 * to NoPermissionPage.newInstance and returns that result when it is not null.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.feedback.page.NoPermissionPage;

public final class WebNoPermissionPageProvider implements dagger.internal.Factory<NoPermissionPage> {
    private final WebModule module;

    public WebNoPermissionPageProvider(WebModule module) {
        this.module = module;
    }

    public static WebNoPermissionPageProvider create(WebModule module) {
        return new WebNoPermissionPageProvider(module);
    }

    /**
     * Null is reported as a NullPointerException carrying the non-nullable provides message.
     */
    @Override
    public NoPermissionPage get() {
        // 获取无权限页
        NoPermissionPage page = module.provideNoPermissionPage();
        // 如果无权限页为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(page,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回页
        return page;
    }
}
