/*
 * Dagger factory for the Intent from HomeModule.homeIntent: each get() gives a new MainActivity
 * intent, flagged to open in a new document task every time, and a null result is rejected as a
 * NullPointerException.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

public final class HomeIntentProvider implements dagger.internal.Factory<Intent> {
    private final HomeModule module;

    public HomeIntentProvider(HomeModule module) {
        this.module = module;
    }

    public static HomeIntentProvider create(HomeModule module) {
        return new HomeIntentProvider(module);
    }

    @Override
    public Intent get() {
        // 调用模块对象获取首页意向
        Intent intent = module.homeIntent();
        // 如果首页意向为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(intent,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回该意向
        return intent;
    }
}
