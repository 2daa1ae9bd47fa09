/*
 * Dagger factory for TabBusiness; each get() asks HomeModule.createTabBusiness for a newly
 * constructed object and keeps nothing between calls.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.TabBusiness;

public final class HomeTabBusinessProvider implements dagger.internal.Factory<TabBusiness> {
    private final HomeModule module;

    public HomeTabBusinessProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeTabBusinessProvider create(HomeModule module) {
        return new HomeTabBusinessProvider(module);
    }

    /**
     * Null is rejected with a NullPointerException carrying the non-nullable provides message, so
     * injection never receives a null business.
     */
    @Override
    public TabBusiness get() {
        // 调用模块对象获取标签业务
        TabBusiness business = module.createTabBusiness();
        // 如果标签业务为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回标签业务
        return business;
    }
}
