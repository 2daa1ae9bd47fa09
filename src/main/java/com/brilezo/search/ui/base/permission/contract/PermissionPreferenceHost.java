package com.brilezo.search.ui.base.permission.contract;

import android.support.v4.app.FragmentActivity;

/**
 * What a preference page offers its permission request: the activity that hosts it.
 */
public interface PermissionPreferenceHost {
    /**
     * Returns the activity that a permission request is made from.
     */
    FragmentActivity getHostActivity();
}
