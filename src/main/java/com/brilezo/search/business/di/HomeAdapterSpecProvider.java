package com.brilezo.search.business.di;

import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;

/**
 * Provider for the pager adapter spec; this instance is separate from the one inside the layout
 * manager.
 */
public final class HomeAdapterSpecProvider implements dagger.internal.Factory<ViewPagerSnapHelper> {
    private final HomeModule module;

    public HomeAdapterSpecProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeAdapterSpecProvider create(HomeModule module) {
        return new HomeAdapterSpecProvider(module);
    }

    /**
     * A null spec fails immediately with the non-nullable provides message.
     */
    @Override
    public ViewPagerSnapHelper get() {
        // 调用模块对象获取页适配器详情
        ViewPagerSnapHelper spec = module.createSnapHelper();
        // 如果页适配器详情为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(spec,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回页适配器详情
        return spec;
    }
}
