/*
 * Single-method contract a component implements to fill HistoryActivity's dependencies.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.via.ui.activity.HistoryActivity;

/**
 * HistoryActivity 依赖注入接口
 */
public interface HistoryActivityInjector {

    void inject(HistoryActivity activity);

}
