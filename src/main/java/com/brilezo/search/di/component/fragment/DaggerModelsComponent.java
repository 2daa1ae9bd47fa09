/*
 * Injects a ModelsFragment with a recycler adapter and a layout manager, both built from the
 * ModelListModule given to Builder. The two factories are wrapped in DoubleCheck, so repeated
 * inject calls on one component hand every fragment the same adapter and manager objects.
 */
package com.brilezo.search.di.component.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v7.widget.LinearLayoutManager;

import com.brilezo.search.browser.di.ModelListModule;
import com.brilezo.search.browser.di.ProvideModelAdapterFactory;
import com.brilezo.search.browser.di.ProvideModelLayoutManagerFactory;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.ui.browse.ModelsFragmentInjector;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerModelsComponent implements ModelsInjector {
  private Provider<ModelsRecyclerViewAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private DaggerModelsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No factory runs here; DoubleCheck defers each one until its first get.
   */
  private void initialize(final Builder builder) {
    this.adapterProvider = DoubleCheck.provider(ProvideModelAdapterFactory.create(builder.modelListModule));
    this.layoutManagerProvider =
        DoubleCheck.provider(ProvideModelLayoutManagerFactory.create(builder.modelListModule));
  }

  @Override
  public void inject(ModelsFragment fragment) {
    injectModelsFragment(fragment);
  }

  /**
   * Both get calls run during injection: the first builds the adapter, then the layout manager,
   * and neither is deferred.
   */
  private ModelsFragment injectModelsFragment(ModelsFragment instance) {
    ModelsFragmentInjector.injectAdapter(instance, adapterProvider.get());
    ModelsFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private ModelListModule modelListModule;

    private Builder() {}

    /**
     * Requires setModelListModule first; otherwise IllegalStateException names the missing module
     * class.
     */
    public ModelsInjector build() {
      if (modelListModule == null) {
        throw new IllegalStateException(ModelListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelsComponent(this);
    }

    /**
     * Null is rejected at once through checkNotNull; the builder returns itself for chaining.
     */
    public Builder setModelListModule(ModelListModule modelListModule) {
      this.modelListModule = checkNotNull(modelListModule);
      return this;
    }
  }
}
