/*
 * Dagger factory for TabsFragment; get() returns whatever TabsFragment.newInstance yields through
 * HomeModule.createTabsFragment, the same factory the module uses when filling its page list.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.ui.browse.TabsFragment;

public final class HomeTabsFragmentProvider implements dagger.internal.Factory<TabsFragment> {
    private final HomeModule module;

    public HomeTabsFragmentProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeTabsFragmentProvider create(HomeModule module) {
        return new HomeTabsFragmentProvider(module);
    }

    /**
     * A null fragment fails here as a NullPointerException.
     */
    @Override
    public TabsFragment get() {
        // 调用模块对象获取选项卡碎片
        TabsFragment fragment = module.createTabsFragment();
        // 如果选项卡碎片为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(fragment,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该碎片
        return fragment;
    }
}
