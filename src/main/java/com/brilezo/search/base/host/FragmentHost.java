/*
 * View contract for hosts supplying a task key, a context and a fragment manager.
 */
package com.brilezo.search.base.host;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import lib.mvp.core.api.view.BaseView;

/**
 * 宿主交互界面
 */

public interface FragmentHost extends BaseView {
    String getTaskKey();

    Context getHostContext();

    FragmentManager getHostFragmentManager();
}
