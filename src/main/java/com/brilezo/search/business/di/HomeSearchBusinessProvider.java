/*
 * Dagger factory for SearchBusiness that forwards each get() to HomeModule.createSearchBusiness;
 * that method uses new, so results are never shared between callers.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.SearchBusiness;

public final class HomeSearchBusinessProvider implements dagger.internal.Factory<SearchBusiness> {
    private final HomeModule module;

    public HomeSearchBusinessProvider(HomeModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor; the module is stored once and reused by every get().
     */
    public static HomeSearchBusinessProvider create(HomeModule module) {
        return new HomeSearchBusinessProvider(module);
    }

    @Override
    public SearchBusiness get() {
        // 调用模块对象获取搜索业务
        SearchBusiness business = module.createSearchBusiness();
        // 如果搜索业务对象为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该搜索业务对象
        return business;
    }
}
