/*
 * Nothing is cached: each get() asks the BusinessModule again, and a null result becomes a
 * NullPointerException with the non-nullable provides message.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.ui.browse.ModelsFragment;

/**
 * Provider that supplies a ModelsFragment, taken from the module's provideModelsFragment
 * method.
 */
public final class ModelsFragmentProvider implements dagger.internal.Factory<ModelsFragment> {
    private final BusinessModule graph;

    public ModelsFragmentProvider(BusinessModule graph) {
        this.graph = graph;
    }

    /**
     * Equivalent to the constructor; the graph reference is final and serves every later get().
     */
    public static ModelsFragmentProvider create(BusinessModule graph) {
        return new ModelsFragmentProvider(graph);
    }

    @Override
    public ModelsFragment get() {
        // 获得模型列表碎片
        ModelsFragment fragment = graph.provideModelsFragment();
        // 如果碎片为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(fragment,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该碎片
        return fragment;
    }
}
