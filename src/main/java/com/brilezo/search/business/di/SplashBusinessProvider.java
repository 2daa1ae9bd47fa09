/*
 * Dagger factory for SplashBusiness; each get() calls SplashModule.splashBusiness, which
 * constructs a new instance, so the factory holds no state beyond the module.
 */
package com.brilezo.search.business.di;

import com.brilezo.search.via.business.SplashBusiness;

public final class SplashBusinessProvider implements dagger.internal.Factory<SplashBusiness> {
    private final SplashModule module;

    public SplashBusinessProvider(SplashModule module) {
        this.module = module;
    }

    public static SplashBusinessProvider create(SplashModule module) {
        return new SplashBusinessProvider(module);
    }

    /**
     * Null fails fast as a NullPointerException with the non-nullable provides message.
     */
    @Override
    public SplashBusiness get() {
        // 调用模块对象获取启动欢迎业务对象
        SplashBusiness business = module.splashBusiness();
        // 如果业务对象为空则抛出异常
        //noinspection ConstantConditions
        dagger.internal.Preconditions.checkNotNull(business,
                "Cannot return null from a non-@Nullable @Provides method");
        // 否则返回业务对象
        return business;
    }
}
