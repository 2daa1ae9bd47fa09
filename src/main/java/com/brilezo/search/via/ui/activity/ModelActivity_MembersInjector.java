/*
 * Static setters that store ModelActivity's three dagger.Lazy fragment holders and its three
 * business objects, one package-visible field per method, with no checks. Because the fragments
 * arrive as Lazy, none of them is created until ModelActivity calls get. The business objects
 * arrive as ready instances, since prepare registers them on the event bus right after injection.
 */
package com.brilezo.search.via.ui.activity;

import com.brilezo.search.ui.browse.ModelEditFragment;
import com.brilezo.search.ui.browse.ModelTypeFragment;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.via.business.ModelEditBusiness;
import com.brilezo.search.via.business.ModelTypePresenter;
import com.brilezo.search.via.business.ModelsPresenter;

/**
 * Setters for ModelActivity fields.
 */
public final class ModelActivity_MembersInjector {

  public static void injectModelEditFragmentProvider(ModelActivity activity,
      dagger.Lazy<ModelEditFragment> modelEditFragmentProvider) {
    activity.modelEditFragmentProvider = modelEditFragmentProvider;
  }

  public static void injectModelTypeFragmentProvider(ModelActivity activity,
      dagger.Lazy<ModelTypeFragment> modelTypeFragmentProvider) {
    activity.modelTypeFragmentProvider = modelTypeFragmentProvider;
  }

  public static void injectModelsFragmentProvider(ModelActivity activity,
      dagger.Lazy<ModelsFragment> modelsFragmentProvider) {
    activity.modelsFragmentProvider = modelsFragmentProvider;
  }

  public static void injectModelEditBusiness(ModelActivity activity,
      ModelEditBusiness modelEditBusiness) {
    activity.modelEditBusiness = modelEditBusiness;
  }

  /**
   * modelsBusiness and modelTypeBusiness are typed as presenters, while modelEditBusiness takes a
   * ModelEditBusiness.
   */
  public static void injectModelsBusiness(ModelActivity activity,
      ModelsPresenter modelsBusiness) {
    activity.modelsBusiness = modelsBusiness;
  }

  public static void injectModelTypeBusiness(ModelActivity activity,
      ModelTypePresenter modelTypeBusiness) {
    activity.modelTypeBusiness = modelTypeBusiness;
  }
}
