/*
 * Static setters that fill SettingsActivity's package-visible fields, one per method, each storing
 * its argument unchanged. The root page and the FeedbackPresenter arrive as ready instances. The
 * four other pages and the Intent arrive as dagger.Lazy holders, which build their object on the
 * first get and return that same object on later gets. Each setter must run before
 * SettingsActivity uses its field; in particular, prepare registers settingsBusiness on the event
 * bus right after inject.
 */
package com.brilezo.search.via.ui.activity;

import android.content.Intent;

import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.NoPermissionPage;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.business.FeedbackPresenter;

/**
 * Setters for SettingsActivity fields. Only rootFragment is a single instance, which is why the
 * root page keeps its state; every other page comes from a provider.
 */
public final class SettingsActivity_MembersInjector
    {

  public static void injectRootFragment(SettingsActivity settings,
      NoPermissionPage rootFragment) {
    settings.rootFragment = rootFragment;
  }

  public static void injectSearchFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageReadPage> searchFragmentProvider) {
    settings.searchFragmentProvider = searchFragmentProvider;
  }

  public static void injectWebPageFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageReadWritePage> webPageFragmentProvider) {
    settings.webPageFragmentProvider = webPageFragmentProvider;
  }

  public static void injectFeedbackFragmentProvider(SettingsActivity settings,
      dagger.Lazy<FeedbackDialog> feedbackFragmentProvider) {
    settings.feedbackFragmentProvider = feedbackFragmentProvider;
  }

  public static void injectIntentProvider(SettingsActivity settings,
      dagger.Lazy<Intent> intentProvider) {
    settings.intentProvider = intentProvider;
  }

  public static void injectAdBlockFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageWritePage> adBlockFragmentProvider) {
    settings.adBlockFragmentProvider = adBlockFragmentProvider;
  }

  /**
   * settingsBusiness takes a FeedbackPresenter; SettingsActivity later calls onDestroy on it and
   * sets the field to null in releaseResources.
   */
  public static void injectSettingsBusiness(SettingsActivity settings,
      FeedbackPresenter settingsBusiness) {
    settings.settingsBusiness = settingsBusiness;
  }
}
