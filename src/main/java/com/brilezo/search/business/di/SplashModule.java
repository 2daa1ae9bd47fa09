/*
 * Supplies the splash screen's business object and the intent that opens MainActivity from the
 * host's context; both methods build a new object on every call, so nothing is shared between
 * callers.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.via.business.SplashBusiness;
import com.brilezo.search.via.ui.activity.MainActivity;

public class SplashModule {
    private FragmentHost contextHolder;

    public SplashModule(FragmentHost contextHolder) {
        this.contextHolder = contextHolder;
    }

    Intent mainIntent() {
        return new Intent(contextHolder.getHostContext(), MainActivity.class);
    }

    SplashBusiness splashBusiness() {
        return new SplashBusiness();
    }
}
