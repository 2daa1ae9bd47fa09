/*
 * Each get() asks the BusinessModule afresh, so this factory caches nothing; a null answer stops
 * as a NullPointerException with the non-nullable provides message.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.ui.browse.ModelTypeFragment;

/**
 * Provider that supplies a ModelTypeFragment, taken from the module's provideModelTypeFragment
 * method.
 */
public final class ModelTypeFragmentProvider implements dagger.internal.Factory<ModelTypeFragment> {
    private final BusinessModule graph;

    public ModelTypeFragmentProvider(BusinessModule graph) {
        this.graph = graph;
    }

    /**
     * Static shorthand for the constructor; the graph passed in is kept for the factory's whole
     * life.
     */
    public static ModelTypeFragmentProvider create(BusinessModule graph) {
        return new ModelTypeFragmentProvider(graph);
    }

    @Override
    public ModelTypeFragment get() {
        // 获取模型类型碎片
        ModelTypeFragment fragment = graph.provideModelTypeFragment();
        // 如果模型类型碎片为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(fragment,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该碎片
        return fragment;
    }
}
