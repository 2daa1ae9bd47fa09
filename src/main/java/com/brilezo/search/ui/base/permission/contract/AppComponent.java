package com.brilezo.search.ui.base.permission.contract;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import lib.mvp.core.api.report.ReportInfo;

/**
 * What a fragment offers the modules built for it: its context and its host.
 */
public interface AppComponent extends ReportInfo {
    Context getContext();

    FragmentActivity getHostActivity();

    Context getHostContext();

    /**
     * Implementers that do not override this report false.
     */
    default boolean isLazyLoad() {
        return false;
    }
}
