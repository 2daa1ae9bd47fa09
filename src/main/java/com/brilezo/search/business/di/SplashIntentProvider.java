/*
 * Dagger factory for the Intent from SplashModule.mainIntent: each get() gives a new MainActivity
 * intent built from the host context with no extra flags, and a null result is rejected as a
 * NullPointerException.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

public final class SplashIntentProvider implements dagger.internal.Factory<Intent> {
    private final SplashModule module;

    public SplashIntentProvider(SplashModule module) {
        this.module = module;
    }

    public static SplashIntentProvider create(SplashModule module) {
        return new SplashIntentProvider(module);
    }

    @Override
    public Intent get() {
        // 获取启动欢迎意向
        Intent intent = module.mainIntent();
        // 如果启动欢迎意向为空，则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(intent,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回欢迎意向
        return intent;
    }
}
