/*
 * Dagger factory for GuidePagerAdapter; each get() runs HomeModule.createGuidePagerAdapter, which
 * builds a fresh adapter from the host context and a new SearchActionListener made from the host's
 * task key.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.guide.GuidePagerAdapter;

public final class HomeGuidePagerAdapterProvider implements dagger.internal.Factory<GuidePagerAdapter> {
    private final HomeModule module;

    public HomeGuidePagerAdapterProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeGuidePagerAdapterProvider create(HomeModule module) {
        return new HomeGuidePagerAdapterProvider(module);
    }

    /**
     * Null results are rejected here with a NullPointerException, so callers never see a null
     * adapter.
     */
    @Override
    public GuidePagerAdapter get() {
        // 调用模块对象获取指导页适配器
        GuidePagerAdapter adapter = module.createGuidePagerAdapter();
        // 如果指导页适配器为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(adapter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该适配器
        return adapter;
    }
}
