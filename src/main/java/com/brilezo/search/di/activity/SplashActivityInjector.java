/*
 * Single-method contract a component implements to populate SplashActivity's dependencies.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.via.ui.activity.SplashActivity;

/**
 * SplashActivity 依赖注入接口
 */
public interface SplashActivityInjector {

    void inject(SplashActivity activity);

}
