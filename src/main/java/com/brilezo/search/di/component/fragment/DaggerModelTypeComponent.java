/*
 * Injects a ModelTypeFragment with a list adapter, a layout manager and a lazily built
 * ModelNameDialog, each made by a factory over the one ModelTypeListModule set on Builder. Every
 * factory is wrapped in DoubleCheck, so a component creates each object at most once and reuses it
 * for any further fragment it injects.
 */
package com.brilezo.search.di.component.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v7.widget.LinearLayoutManager;

import com.brilezo.search.browser.di.ModelTypeListModule;
import com.brilezo.search.browser.di.ProvideModelTypeAdapterFactory;
import com.brilezo.search.browser.di.ProvideModelNameDialogFactory;
import com.brilezo.search.browser.di.ProvideModelTypeLayoutManagerFactory;
import com.brilezo.search.dialog.ModelNameDialog;
import com.brilezo.search.ui.browse.ModelTypeFragment;
import com.brilezo.search.ui.browse.ModelTypeFragmentInjector;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerModelTypeComponent implements ModelTypeInjector {
  private Provider<ModelTypeRecyclerViewAdapter> adapterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<ModelNameDialog> dialogProvider;

  private DaggerModelTypeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.adapterProvider = DoubleCheck.provider(ProvideModelTypeAdapterFactory.create(builder.modelTypeListModule));
    this.layoutManagerProvider =
        DoubleCheck.provider(ProvideModelTypeLayoutManagerFactory.create(builder.modelTypeListModule));
    this.dialogProvider = DoubleCheck.provider(ProvideModelNameDialogFactory.create(builder.modelTypeListModule));
  }

  @Override
  public void inject(ModelTypeFragment fragment) {
    injectModelTypeFragment(fragment);
  }

  /**
   * The adapter and layout manager are created at injection time. The dialog is handed over as a
   * Lazy, so its factory runs only when the fragment first calls get, and later calls return that
   * same dialog.
   */
  private ModelTypeFragment injectModelTypeFragment(ModelTypeFragment instance) {
    ModelTypeFragmentInjector.injectAdapter(instance, adapterProvider.get());
    ModelTypeFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    ModelTypeFragmentInjector.injectDialog(instance, DoubleCheck.lazy(dialogProvider));
    return instance;
  }

  public static final class Builder {
    private ModelTypeListModule modelTypeListModule;

    private Builder() {}

    /**
     * A missing module fails here with IllegalStateException rather than later inside a factory.
     */
    public ModelTypeInjector build() {
      if (modelTypeListModule == null) {
        throw new IllegalStateException(ModelTypeListModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerModelTypeComponent(this);
    }

    /**
     * checkNotNull throws on null, so passing null never clears a module set earlier.
     */
    public Builder setModelTypeListModule(ModelTypeListModule modelTypeListModule) {
      this.modelTypeListModule = checkNotNull(modelTypeListModule);
      return this;
    }
  }
}
