package com.brilezo.search.business.di;

import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;

/**
 * Provider for the snap helper; it is the same instance the layout manager is given.
 */
public final class HomeSnapHelperProvider implements dagger.internal.Factory<ViewPagerSnapHelper> {
    private final HomeModule module;

    /**
     * The module must not be null, because get dereferences it on every call.
     */
    public HomeSnapHelperProvider(HomeModule module) {
        this.module = module;
    }

    /**
     * Every call returns a new provider. get calls createSnapHelper each time and caches nothing,
     * so any sharing has to come from the module.
     */
    public static HomeSnapHelperProvider create(HomeModule module) {
        return new HomeSnapHelperProvider(module);
    }

    /**
     * A null snap helper fails immediately with the non-nullable provides message.
     */
    @Override
    public ViewPagerSnapHelper get() {
        // 调用模块对象获取吸附辅助器
        ViewPagerSnapHelper snapHelper = module.createSnapHelper();
        // 如果吸附辅助器为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(snapHelper,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回吸附辅助器
        return snapHelper;
    }
}
