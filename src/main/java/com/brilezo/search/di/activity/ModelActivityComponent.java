/*
 * Wires ModelActivity from a BusinessModule, using newBuilder, setModule and build, then inject.
 * The three fragments are handed over as Lazy wrappers, so none of them is created during inject.
 * The edit, models and type presenters are created eagerly on the first inject call. All six
 * providers cache per component, so the fragments returned by the Lazy wrappers stay the same
 * objects across repeated inject calls.
 */
package com.brilezo.search.di.activity;

import com.brilezo.search.business.di.BusinessModule;
import com.brilezo.search.business.di.ModelEditBusinessFactory;
import com.brilezo.search.business.di.ModelTypeFragmentProvider;
import com.brilezo.search.business.di.ModelTypePresenterProvider;
import com.brilezo.search.business.di.ModelsFragmentProvider;
import com.brilezo.search.business.di.ModelsPresenterFactory;
import com.brilezo.search.business.di.ModelEditFragmentFactory;
import com.brilezo.search.ui.browse.ModelEditFragment;
import com.brilezo.search.ui.browse.ModelTypeFragment;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.via.business.ModelEditBusiness;
import com.brilezo.search.via.business.ModelTypePresenter;
import com.brilezo.search.via.business.ModelsPresenter;
import com.brilezo.search.via.ui.activity.ModelActivity;
import com.brilezo.search.via.ui.activity.ModelActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModelActivityComponent implements ModelActivityInjector {
  /**
   * Set in initialize to a caching wrapper around ModelsFragmentProvider, and read only through
   * the Lazy passed to the activity.
   */
  private Provider<ModelsFragment> modelsFragmentProvider;

  private Provider<ModelEditFragment> modelEditFragmentProvider;

  private Provider<ModelTypeFragment> modelTypeFragmentProvider;

  private Provider<ModelEditBusiness> modelEditBusinessProvider;

  private Provider<ModelsPresenter> modelsPresenterProvider;

  private Provider<ModelTypePresenter> modelTypePresenterProvider;

  private ModelActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Fragment factories come first, then the business factories. This order only sets fields and
   * creates nothing, since DoubleCheck defers each factory until its first get.
   */
  private void initialize(final Builder builder) {

    this.modelsFragmentProvider = DoubleCheck.provider(ModelsFragmentProvider.create(builder.module));

    this.modelEditFragmentProvider = DoubleCheck.provider(ModelEditFragmentFactory.create(builder.module));

    this.modelTypeFragmentProvider = DoubleCheck.provider(ModelTypeFragmentProvider.create(builder.module));

    this.modelEditBusinessProvider = DoubleCheck.provider(ModelEditBusinessFactory.create(builder.module));

    this.modelsPresenterProvider = DoubleCheck.provider(ModelsPresenterFactory.create(builder.module));

    this.modelTypePresenterProvider = DoubleCheck.provider(ModelTypePresenterProvider.create(builder.module));
  }

  @Override
  public void inject(ModelActivity activity) {
    injectModelActivity(activity);
  }

  private ModelActivity injectModelActivity(ModelActivity instance) {
    // Although these setter names end in Provider, what is passed is a Lazy, so each get after the
    // first returns the cached fragment rather than a new one.
    ModelActivity_MembersInjector.injectModelsFragmentProvider(instance, DoubleCheck.lazy(modelsFragmentProvider));
    ModelActivity_MembersInjector.injectModelEditFragmentProvider(instance, DoubleCheck.lazy(modelEditFragmentProvider));
    ModelActivity_MembersInjector.injectModelTypeFragmentProvider(instance, DoubleCheck.lazy(modelTypeFragmentProvider));
    ModelActivity_MembersInjector.injectModelEditBusiness(instance, modelEditBusinessProvider.get());
    // The models presenter fills the models-business slot, and the type presenter fills the
    // type-business slot.
    ModelActivity_MembersInjector.injectModelsBusiness(instance, modelsPresenterProvider.get());
    ModelActivity_MembersInjector.injectModelTypeBusiness(instance, modelTypePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BusinessModule module;

    private Builder() {}

    /**
     * A missing BusinessModule is reported by its canonical class name in the
     * IllegalStateException.
     */
    public ModelActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(BusinessModule.class.getCanonicalName() + " must be set");
      }
      return new ModelActivityComponent(this);
    }

    public Builder setModule(BusinessModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
