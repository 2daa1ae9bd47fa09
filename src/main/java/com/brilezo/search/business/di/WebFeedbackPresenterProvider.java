/*
 * Dagger factory for FeedbackPresenter; every get() calls WebModule.provideFeedbackPresenter,
 * which uses new, so each injection receives its own presenter.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.FeedbackPresenter;

public final class WebFeedbackPresenterProvider implements dagger.internal.Factory<FeedbackPresenter> {
    private final WebModule module;

    public WebFeedbackPresenterProvider(WebModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor; the module stays fixed for every later get().
     */
    public static WebFeedbackPresenterProvider create(WebModule module) {
        return new WebFeedbackPresenterProvider(module);
    }

    @Override
    public FeedbackPresenter get() {
        // 获取反馈显示器
        FeedbackPresenter presenter = module.provideFeedbackPresenter();
        // 如果反馈显示器为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该显示器
        return presenter;
    }
}
