/*
 * Dagger factory for ModelTypePresenter; each get() calls BusinessModule.provideModelTypePresenter
 * and returns its result, holding nothing between calls.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.ModelTypePresenter;

public final class ModelTypePresenterProvider implements dagger.internal.Factory<ModelTypePresenter> {
    private final BusinessModule graph;

    public ModelTypePresenterProvider(BusinessModule graph) {
        this.graph = graph;
    }

    public static ModelTypePresenterProvider create(BusinessModule graph) {
        return new ModelTypePresenterProvider(graph);
    }

    /**
     * A null presenter becomes a NullPointerException carrying the non-nullable provides message,
     * so injection never receives null.
     */
    @Override
    public ModelTypePresenter get() {
        // 调用图对象获取模型显示器
        ModelTypePresenter presenter = graph.provideModelTypePresenter();
        // 如果显示器为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该模型显示器
        return presenter;
    }
}
