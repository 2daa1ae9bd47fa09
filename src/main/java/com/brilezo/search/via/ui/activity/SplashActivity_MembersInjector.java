package com.brilezo.search.via.ui.activity;

import android.content.Intent;

import com.brilezo.search.via.business.SplashBusiness;

/**
 * Static setters that store the SplashBusiness and the Intent that SplashActivity starts on the
 * "splashMainActivity" status. Here the Intent is a plain instance, not a dagger.Lazy, so it
 * exists as soon as injection runs.
 */
public final class SplashActivity_MembersInjector
    {

  public static void injectSplashBusiness(SplashActivity splash,
      SplashBusiness splashBusiness) {
    splash.splashBusiness = splashBusiness;
  }

  public static void injectMainIntent(SplashActivity splash, Intent mainIntent) {
    splash.mainIntent = mainIntent;
  }
}
