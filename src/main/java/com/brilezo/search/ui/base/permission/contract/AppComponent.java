package com.brilezo.search.ui.base.permission.contract;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import lib.mvp.core.api.report.ReportInfo;

/**
 * What a fragment offers the modules built for it: its context, its host and its state hooks.
 */
public interface AppComponent extends ReportInfo {
    Context getContext();

    FragmentActivity getHostActivity();

    Context getHostContext();

    void onSaveState(Bundle outState);

    void onRestoreState(Bundle savedInstanceState);

    default boolean isLazyLoad() {
        return false;
    }

    default boolean isUseEventBus() {
        return false;
    }
}
