/*
 * Dagger factory for SearchActionListener; get() calls HomeModule.createSearchActionListener,
 * which builds a new listener from the host's task key, so each injection gets its own listener.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.action.SearchActionListener;

public final class HomeSearchActionListenerProvider implements dagger.internal.Factory<SearchActionListener> {
    private final HomeModule module;

    public HomeSearchActionListenerProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeSearchActionListenerProvider create(HomeModule module) {
        return new HomeSearchActionListenerProvider(module);
    }

    /**
     * A null listener is turned into a NullPointerException before it can be injected.
     */
    @Override
    public SearchActionListener get() {
        // 调用模块对象获取搜索动作监听器
        SearchActionListener listener = module.createSearchActionListener();
        // 如果搜索动作监听器为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(listener,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该监听器
        return listener;
    }
}
