package com.brilezo.search.business.di;

import com.brilezo.search.dialog.SearchDialog;

/**
 * Provider for the search dialog, which comes from that dialog's newInstance factory.
 */
public final class HomeSearchDialogProvider implements dagger.internal.Factory<SearchDialog> {
    private final HomeModule module;

    public HomeSearchDialogProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeSearchDialogProvider create(HomeModule module) {
        return new HomeSearchDialogProvider(module);
    }

    /**
     * A null dialog fails immediately with the non-nullable provides message.
     */
    @Override
    public SearchDialog get() {
        // 调用模块对象获取搜索对话框
        SearchDialog dialog = module.createSearchDialog();
        // 如果搜索对话框为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(dialog,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该搜索对话框
        return dialog;
    }
}
