/*
 * Dagger factory for BrowserBusiness: each get() call asks HomeModule.createBrowserBusiness, which
 * builds a new instance, so nothing is cached here.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.BrowserBusiness;

public final class HomeBrowserBusinessProvider implements dagger.internal.Factory<BrowserBusiness> {
    private final HomeModule module;

    public HomeBrowserBusinessProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeBrowserBusinessProvider create(HomeModule module) {
        return new HomeBrowserBusinessProvider(module);
    }

    /**
     * A null from the module stops here as a NullPointerException with the non-nullable provides
     * message, rather than reaching the place it was injected into.
     */
    @Override
    public BrowserBusiness get() {
        // 调用模块对象获取浏览器业务对象
        BrowserBusiness business = module.createBrowserBusiness();
        // 如果浏览器业务为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该业务
        return business;
    }
}
