package com.brilezo.search.business.di;

import com.brilezo.search.dialog.ModelStartDialog;

/**
 * Provider for the model start dialog, which comes from that dialog's newInstance factory.
 */
public final class HomeModelStartDialogProvider implements dagger.internal.Factory<ModelStartDialog> {
    private final HomeModule module;

    public HomeModelStartDialogProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeModelStartDialogProvider create(HomeModule module) {
        return new HomeModelStartDialogProvider(module);
    }

    /**
     * A null dialog fails immediately with the non-nullable provides message.
     */
    @Override
    public ModelStartDialog get() {
        // 调用模块对象获取模型启动对象
        ModelStartDialog dialog = module.createModelStartDialog();
        // 如果模型启动对象为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(dialog,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回模型启动对象
        return dialog;
    }
}
