/*
 * Dagger factory for HistoryBusiness backed by MainModule; each get() calls createHistoryBusiness,
 * which constructs a new object, so no two injections share one.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.HistoryBusiness;

public final class MainHistoryBusinessProvider implements dagger.internal.Factory<HistoryBusiness> {
    private final MainModule module;

    public MainHistoryBusinessProvider(MainModule module) {
        this.module = module;
    }

    public static MainHistoryBusinessProvider create(MainModule module) {
        return new MainHistoryBusinessProvider(module);
    }

    /**
     * If the module ever returned null, this throws a NullPointerException with the non-nullable
     * provides message.
     */
    @Override
    public HistoryBusiness get() {
        // 调用模块对象获取历史记录业务
        HistoryBusiness business = module.createHistoryBusiness();
        // 如果历史记录业务为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该业务
        return business;
    }
}
