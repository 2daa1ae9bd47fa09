/*
 * Dagger factory for ModelFragmentAdapter; get() calls HomeModule.createModelFragmentAdapter,
 * which pairs the host's fragment manager with a fresh two-page list, title fragment first and
 * tabs fragment second.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.guide.ModelFragmentAdapter;

public final class HomeModelFragmentAdapterProvider implements dagger.internal.Factory<ModelFragmentAdapter> {
    private final HomeModule module;

    public HomeModelFragmentAdapterProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeModelFragmentAdapterProvider create(HomeModule module) {
        return new HomeModelFragmentAdapterProvider(module);
    }

    /**
     * Each call therefore creates new page fragments as well as a new adapter.
     */
    @Override
    public ModelFragmentAdapter get() {
        // 调用模块对象获取模型碎片适配器
        ModelFragmentAdapter adapter = module.createModelFragmentAdapter();
        // 如果模型碎片适配器为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(adapter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回模型碎片适配器
        return adapter;
    }
}
