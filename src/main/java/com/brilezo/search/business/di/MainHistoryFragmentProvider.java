/*
 * Dagger factory for HistoryFragment; each get() goes through MainModule.createHistoryFragment to
 * HistoryFragment.newInstance and returns its result unchanged when it is not null.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.ui.browse.HistoryFragment;

public final class MainHistoryFragmentProvider implements dagger.internal.Factory<HistoryFragment> {
    private final MainModule module;

    public MainHistoryFragmentProvider(MainModule module) {
        this.module = module;
    }

    public static MainHistoryFragmentProvider create(MainModule module) {
        return new MainHistoryFragmentProvider(module);
    }

    /**
     * Null is reported as a NullPointerException instead of being injected.
     */
    @Override
    public HistoryFragment get() {
        // 调用模块对象获取历史记录碎片
        HistoryFragment fragment = module.createHistoryFragment();
        // 如果历史记录碎片为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(fragment,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该碎片
        return fragment;
    }
}
