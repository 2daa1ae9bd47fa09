/*
 * Wires SettingsActivity from a WebModule. The builder checks the module, initialize wraps seven
 * module factories in caching providers, and inject passes them to the activity. Only the
 * NoPermissionPage and the FeedbackPresenter are created during inject. The three storage pages,
 * the FeedbackDialog and the Intent go in as Lazy wrappers and are built on first use. Each cached
 * object lives as long as this component, so later inject calls reuse it.
 */
package com.brilezo.search.di.activity;

import android.content.Intent;

import com.brilezo.search.business.di.WebStorageWritePageProvider;
import com.brilezo.search.business.di.WebStorageReadPageProvider;
import com.brilezo.search.business.di.WebFeedbackPresenterProvider;
import com.brilezo.search.business.di.WebFeedbackDialogProvider;
import com.brilezo.search.business.di.WebNoPermissionPageProvider;
import com.brilezo.search.business.di.WebStorageReadWritePageProvider;
import com.brilezo.search.business.di.WebIntentProvider;
import com.brilezo.search.business.di.WebModule;
import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.NoPermissionPage;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.business.FeedbackPresenter;
import com.brilezo.search.via.ui.activity.SettingsActivity;
import com.brilezo.search.via.ui.activity.SettingsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsActivityComponent implements SettingsActivityInjector {
  /**
   * This is the only page consumed eagerly: its get runs on the first inject call, which builds
   * the NoPermissionPage if it does not exist yet.
   */
  private Provider<NoPermissionPage> noPermissionPageProvider;

  private Provider<StorageReadWritePage> storageReadWritePageProvider;

  private Provider<StorageWritePage> storageWritePageProvider;

  private Provider<StorageReadPage> storageReadPageProvider;

  private Provider<FeedbackDialog> feedbackDialogProvider;

  private Provider<Intent> intentProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private SettingsActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Each field is paired with the Web*Provider factory named after the type it supplies.
   */
  private void initialize(final Builder builder) {

    // The order of these assignments has no effect at run time beyond setting fields, because no
    // factory runs until its wrapper's first get.
    this.noPermissionPageProvider = DoubleCheck.provider(WebNoPermissionPageProvider.create(builder.module));

    this.storageReadWritePageProvider = DoubleCheck.provider(WebStorageReadWritePageProvider.create(builder.module));

    this.storageWritePageProvider = DoubleCheck.provider(WebStorageWritePageProvider.create(builder.module));

    this.storageReadPageProvider = DoubleCheck.provider(WebStorageReadPageProvider.create(builder.module));

    this.feedbackDialogProvider = DoubleCheck.provider(WebFeedbackDialogProvider.create(builder.module));

    this.intentProvider = DoubleCheck.provider(WebIntentProvider.create(builder.module));

    this.feedbackPresenterProvider = DoubleCheck.provider(WebFeedbackPresenterProvider.create(builder.module));
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    // The NoPermissionPage goes into the root-fragment slot; the setter names here describe slots
    // and do not match the page types passed in.
    SettingsActivity_MembersInjector.injectRootFragment(instance, noPermissionPageProvider.get());
    SettingsActivity_MembersInjector.injectWebPageFragmentProvider(instance, DoubleCheck.lazy(storageReadWritePageProvider));
    // Keep this pairing when editing: the read-write page goes to the web-page slot, the write
    // page to the ad-block slot, the read page to the search slot, and the feedback dialog to the
    // feedback slot.
    SettingsActivity_MembersInjector.injectAdBlockFragmentProvider(instance, DoubleCheck.lazy(storageWritePageProvider));
    SettingsActivity_MembersInjector.injectSearchFragmentProvider(instance, DoubleCheck.lazy(storageReadPageProvider));
    SettingsActivity_MembersInjector.injectFeedbackFragmentProvider(instance, DoubleCheck.lazy(feedbackDialogProvider));
    // Lazy keeps the Intent unbuilt until the activity asks for it; after that, the same cached
    // Intent is returned.
    SettingsActivity_MembersInjector.injectIntentProvider(instance, DoubleCheck.lazy(intentProvider));
    SettingsActivity_MembersInjector.injectSettingsBusiness(instance, feedbackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private WebModule module;

    private Builder() {}

    /**
     * Throws IllegalStateException if setModule was never called, so no component ever holds a
     * null module.
     */
    public SettingsActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(WebModule.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivityComponent(this);
    }

    /**
     * A null argument fails here through Preconditions.checkNotNull, rather than later inside a
     * factory.
     */
    public Builder setModule(WebModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
