/*
 * Dagger factory for FeedbackDialog; each get() returns what FeedbackDialog.newInstance gives
 * through WebModule.provideFeedbackDialog, keeping no reference to it afterward.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.feedback.page.FeedbackDialog;

public final class WebFeedbackDialogProvider implements dagger.internal.Factory<FeedbackDialog> {
    private final WebModule module;

    public WebFeedbackDialogProvider(WebModule module) {
        this.module = module;
    }

    public static WebFeedbackDialogProvider create(WebModule module) {
        return new WebFeedbackDialogProvider(module);
    }

    /**
     * A null dialog is turned into a NullPointerException with the non-nullable provides message.
     */
    @Override
    public FeedbackDialog get() {
        // 调用模块对象获取反馈对话框
        FeedbackDialog dialog = module.provideFeedbackDialog();
        // 如果反馈对话框为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(dialog,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该反馈对话框
        return dialog;
    }
}
