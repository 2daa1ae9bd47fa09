/*
 * Builds the object graph for HistoryActivity from a MainModule and writes its fragment and
 * business fields. Callers must run newBuilder, then setModule, then build. The constructor wraps
 * each module factory in a caching provider, and inject then pulls one instance from each provider
 * into the activity. Instances are cached per component, so repeated inject calls hand out the
 * same fragment and business objects.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.business.di.MainHistoryBusinessProvider;
import com.brilezo.search.business.di.MainHistoryFragmentProvider;
import com.brilezo.search.business.di.MainModule;
import com.brilezo.search.ui.browse.HistoryFragment;
import com.brilezo.search.via.business.HistoryBusiness;
import com.brilezo.search.via.ui.activity.HistoryActivity;
import com.brilezo.search.via.ui.activity.HistoryActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryActivityComponent implements HistoryActivityInjector {
  private Provider<HistoryFragment> historyFragmentProvider;

  private Provider<HistoryBusiness> historyBusinessProvider;

  private HistoryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, so every get on this component returns one
    // HistoryFragment, even when several threads call it at once.
    this.historyFragmentProvider = DoubleCheck.provider(MainHistoryFragmentProvider.create(builder.module));

    this.historyBusinessProvider = DoubleCheck.provider(MainHistoryBusinessProvider.create(builder.module));
  }

  @Override
  public void inject(HistoryActivity activity) {
    injectHistoryActivity(activity);
  }

  private HistoryActivity injectHistoryActivity(HistoryActivity instance) {
    HistoryActivity_MembersInjector.injectHistoryFragment(instance, historyFragmentProvider.get());
    HistoryActivity_MembersInjector.injectBusinessHandler(instance, historyBusinessProvider.get());
    return instance;
  }

  public static final class Builder {
    private MainModule module;

    private Builder() {}

    public HistoryActivityInjector build() {
      // Fails here so that a null module never reaches the factories in initialize.
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new HistoryActivityComponent(this);
    }

    public Builder setModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
