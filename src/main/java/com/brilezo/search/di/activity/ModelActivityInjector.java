/*
 * Single-method contract a component implements to populate ModelActivity's dependencies.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.via.ui.activity.ModelActivity;

/**
 * ModelActivity 依赖注入接口
 */
public interface ModelActivityInjector {

    void inject(ModelActivity activity);

}
