package com.brilezo.search.business.di;

import com.brilezo.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;

/**
 * Provider for the model pager adapter; it is built on the host's fragment manager.
 */
public final class HomeModelPagerAdapterProvider implements dagger.internal.Factory<ModelPagerAdapter> {
    private final HomeModule module;

    /**
     * The module must not be null, because get dereferences it on every call.
     */
    public HomeModelPagerAdapterProvider(HomeModule module) {
        this.module = module;
    }

    /**
     * Every call returns a new provider. get calls createModelPagerAdapter each time and caches
     * nothing, so any sharing has to come from the module.
     */
    public static HomeModelPagerAdapterProvider create(HomeModule module) {
        return new HomeModelPagerAdapterProvider(module);
    }

    /**
     * A null adapter fails immediately with the non-nullable provides message.
     */
    @Override
    public ModelPagerAdapter get() {
        // 获取模型页适配器
        ModelPagerAdapter adapter = module.createModelPagerAdapter();
        // 如果模型页适配器为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(adapter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该适配器
        return adapter;
    }
}
