package com.brilezo.search.via.ui.activity;

import android.content.Intent;

import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.NoPermissionPage;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.business.FeedbackPresenter;

/**
 * Setters for SettingsActivity fields. Only editorFragment is a single instance, which is why the
 * root page keeps its state; every other page comes from a provider.
 */
public final class SettingsActivity_MembersInjector
    {

  /**
   * This is the root page that switchFragment returns to on back.
   */
  public static void injectEditorFragment(SettingsActivity settings,
      NoPermissionPage editorFragment) {
    settings.editorFragment = editorFragment;
  }

  public static void injectHelpFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageReadPage> helpFragmentProvider) {
    settings.helpFragmentProvider = helpFragmentProvider;
  }

  public static void injectAboutFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageReadWritePage> aboutFragmentProvider) {
    settings.aboutFragmentProvider = aboutFragmentProvider;
  }

  public static void injectUpdateFragmentProvider(SettingsActivity settings,
      dagger.Lazy<FeedbackDialog> updateFragmentProvider) {
    settings.updateFragmentProvider = updateFragmentProvider;
  }

  public static void injectIntentProvider(SettingsActivity settings,
      dagger.Lazy<Intent> intentProvider) {
    settings.intentProvider = intentProvider;
  }

  public static void injectFeedbackFragmentProvider(SettingsActivity settings,
      dagger.Lazy<StorageWritePage> feedbackFragmentProvider) {
    settings.feedbackFragmentProvider = feedbackFragmentProvider;
  }

  public static void injectSettingsBusiness(SettingsActivity settings,
      FeedbackPresenter settingsBusiness) {
    settings.settingsBusiness = settingsBusiness;
  }
}
