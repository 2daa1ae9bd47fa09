/*
 * Single-method contract a component implements to populate SettingsActivity's dependencies.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.via.ui.activity.SettingsActivity;

/**
 * SettingsActivity 依赖注入接口
 */
public interface SettingsActivityInjector {

    void inject(SettingsActivity activity);

}
