/*
 * Dagger factory for ViewPagerLayoutManager; each get() calls HomeModule.layoutManager, which
 * returns a new horizontal manager with scrolling off, always wired to the module's one cached
 * snap helper.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.common.view.recyclerview.manager.ViewPagerLayoutManager;

public final class HomeLayoutManagerProvider implements dagger.internal.Factory<ViewPagerLayoutManager> {
    private final HomeModule module;

    public HomeLayoutManagerProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeLayoutManagerProvider create(HomeModule module) {
        return new HomeLayoutManagerProvider(module);
    }

    /**
     * Two get() calls give two managers that share that single snap helper.
     */
    @Override
    public ViewPagerLayoutManager get() {
        // 调用模块对象获取视图页布局管理器
        ViewPagerLayoutManager manager = module.layoutManager();
        // 如果布局管理器为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(manager,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该布局管理器
        return manager;
    }
}
