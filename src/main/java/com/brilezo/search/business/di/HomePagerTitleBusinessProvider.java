/*
 * Dagger factory for PagerTitleBusiness; each get() calls HomeModule.createPagerTitleBusiness,
 * which constructs a new instance, and no result is kept between calls.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.PagerTitleBusiness;

public final class HomePagerTitleBusinessProvider implements dagger.internal.Factory<PagerTitleBusiness> {
    private final HomeModule module;

    public HomePagerTitleBusinessProvider(HomeModule module) {
        this.module = module;
    }

    public static HomePagerTitleBusinessProvider create(HomeModule module) {
        return new HomePagerTitleBusinessProvider(module);
    }

    /**
     * A null from the module would fail here with a NullPointerException carrying the non-nullable
     * provides message.
     */
    @Override
    public PagerTitleBusiness get() {
        // 调用模块对象获取页面标题业务
        PagerTitleBusiness business = module.createPagerTitleBusiness();
        // 如果页面标题业务为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该业务对象
        return business;
    }
}
