/*
 * Wires SplashActivity from a SplashModule. build checks the module, the constructor caches the
 * business and Intent factories, and inject sets both on the activity. Both values are created
 * eagerly on the first inject call and shared by later calls on the same component.
 */
package com.brilezo.search.di.activity;

import android.content.Intent;

import com.brilezo.search.business.di.SplashBusinessProvider;
import com.brilezo.search.business.di.SplashIntentProvider;
import com.brilezo.search.business.di.SplashModule;
import com.brilezo.search.via.business.SplashBusiness;
import com.brilezo.search.via.ui.activity.SplashActivity;
import com.brilezo.search.via.ui.activity.SplashActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SplashActivityComponent implements SplashActivityInjector {
  private Provider<SplashBusiness> splashBusinessProvider;

  /**
   * Unlike the Intents in the main and settings components, this one is delivered as a plain
   * Intent, so it already exists when inject returns.
   */
  private Provider<Intent> intentProvider;

  private SplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.splashBusinessProvider = DoubleCheck.provider(SplashBusinessProvider.create(builder.module));

    this.intentProvider = DoubleCheck.provider(SplashIntentProvider.create(builder.module));
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectSplashBusiness(instance, splashBusinessProvider.get());
    SplashActivity_MembersInjector.injectMainIntent(instance, intentProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule module;

    private Builder() {}

    /**
     * Each successful build returns a new component with its own cached SplashBusiness and Intent.
     */
    public SplashActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      return new SplashActivityComponent(this);
    }

    public Builder setModule(SplashModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
