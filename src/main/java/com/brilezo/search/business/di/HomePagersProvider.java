/*
 * Dagger factory for Pagers; every get() hands back a new Pagers from HomeModule.createPagers, the
 * same method the module uses for its model pager adapter, but never the same object.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.repertory.bean.Pagers;

public final class HomePagersProvider implements dagger.internal.Factory<Pagers> {
    private final HomeModule module;

    public HomePagersProvider(HomeModule module) {
        this.module = module;
    }

    public static HomePagersProvider create(HomeModule module) {
        return new HomePagersProvider(module);
    }

    /**
     * Null results become a NullPointerException.
     */
    @Override
    public Pagers get() {
        // 调用模块对象获取页面集合
        Pagers pagers = module.createPagers();
        // 如果页面集合为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(pagers,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回页面集合
        return pagers;
    }
}
