package com.brilezo.search.business.di;

import com.brilezo.search.dialog.ExitDialog;

/**
 * Provider for the exit dialog, which comes from that dialog's newInstance factory.
 */
public final class HomeExitDialogProvider implements dagger.internal.Factory<ExitDialog> {
    private final HomeModule module;

    public HomeExitDialogProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeExitDialogProvider create(HomeModule module) {
        return new HomeExitDialogProvider(module);
    }

    /**
     * A null dialog fails immediately with the non-nullable provides message.
     */
    @Override
    public ExitDialog get() {
        // 调用模块对象获取退出对话框
        ExitDialog dialog = module.createExitDialog();
        // 如果退出对话框为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(dialog,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该对话框
        return dialog;
    }
}
