/*
 * Dagger factory for BrowserPresenter that passes every get() to
 * HomeModule.createBrowserPresenter; since that method uses new, two injections receive two
 * separate presenters.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.BrowserPresenter;

public final class HomeBrowserPresenterProvider implements dagger.internal.Factory<BrowserPresenter> {
    private final HomeModule module;

    public HomeBrowserPresenterProvider(HomeModule module) {
        this.module = module;
    }

    /**
     * Static twin of the constructor; the module it receives stays fixed for this factory's whole
     * life.
     */
    public static HomeBrowserPresenterProvider create(HomeModule module) {
        return new HomeBrowserPresenterProvider(module);
    }

    @Override
    public BrowserPresenter get() {
        // 调用模块对象获取浏览器显示器
        BrowserPresenter presenter = module.createBrowserPresenter();
        // 如果浏览器显示器为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回浏览器显示器
        return presenter;
    }
}
