/*
 * Dagger factory for the Intent from WebModule.webIntent: each get() gives a new WebActivity
 * intent carrying the bundled page address under webPagerUrl, and a null result becomes a
 * NullPointerException.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

public final class WebIntentProvider implements dagger.internal.Factory<Intent> {
    private final WebModule module;

    public WebIntentProvider(WebModule module) {
        this.module = module;
    }

    public static WebIntentProvider create(WebModule module) {
        return new WebIntentProvider(module);
    }

    @Override
    public Intent get() {
        // 获取web意向
        Intent intent = module.webIntent();
        // 如果web意向为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(intent,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该意向
        return intent;
    }
}
