/*
 * Single-method contract a component implements to populate MainActivity's dependencies.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.via.ui.activity.MainActivity;

/**
 * MainActivity 依赖注入接口
 */
public interface MainActivityInjector {

    void inject(MainActivity activity);

}
