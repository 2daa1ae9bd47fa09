/*
 * Provides an injector for PagerTitleFragment that sets nothing: inject has an empty body and the
 * component holds no providers.
 */
package com.brilezo.search.di.component.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import com.brilezo.search.browser.di.BrowserModuleDependencies;
import com.brilezo.search.ui.browse.PagerTitleFragment;

public final class DaggerEmptyComponent implements EmptyInjector {
  private DaggerEmptyComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PagerTitleFragment instance) {}

  public static final class Builder {
    private Builder() {}

    public EmptyInjector build() {
      return new DaggerEmptyComponent(this);
    }

    /**
     * Only checks the argument for null and then discards it; build works without calling this.
     */
    @Deprecated
    public Builder setBrowserModuleDependencies(BrowserModuleDependencies browserModuleDependencies) {
      checkNotNull(browserModuleDependencies);
      return this;
    }
  }
}
