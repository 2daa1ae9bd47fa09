/*
 * Dagger factory for MainBusiness; get() forwards to HomeModule.createMainBusiness, so every
 * injection gets a newly constructed object and none is held in this factory.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.MainBusiness;

public final class HomeMainBusinessProvider implements dagger.internal.Factory<MainBusiness> {
    private final HomeModule module;

    public HomeMainBusinessProvider(HomeModule module) {
        this.module = module;
    }

    /**
     * Same as calling the constructor; the module reference cannot change afterward.
     */
    public static HomeMainBusinessProvider create(HomeModule module) {
        return new HomeMainBusinessProvider(module);
    }

    @Override
    public MainBusiness get() {
        // 调用模块对象获取主业务
        MainBusiness business = module.createMainBusiness();
        // 如果主业务为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该主业务
        return business;
    }
}
