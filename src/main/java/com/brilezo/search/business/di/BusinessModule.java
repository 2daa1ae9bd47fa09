package com.brilezo.search.business.di;

import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.ui.browse.ModelEditFragment;
import com.brilezo.search.ui.browse.ModelTypeFragment;
import com.brilezo.search.ui.browse.ModelsFragment;
import com.brilezo.search.via.business.ModelEditBusiness;
import com.brilezo.search.via.business.ModelTypePresenter;
import com.brilezo.search.via.business.ModelsPresenter;

/**
 * The contextHolder field is set in the constructor but never read by any provider here.
 */
public class BusinessModule {

    private FragmentHost contextHolder;

    public BusinessModule(FragmentHost contextHolder) {
        this.contextHolder = contextHolder;
    }

    ModelsPresenter provideModelsPresenter(){
        return new ModelsPresenter();
    }

    ModelEditBusiness provideModelEditBusiness(){
        return new ModelEditBusiness();
    }

    ModelEditFragment provideModelEditFragment(){
        // The fragment comes from the static newInstance factory, not a constructor,
        // so whatever that method sets up happens on every call.
        return ModelEditFragment.newInstance();
    }

    ModelTypePresenter provideModelTypePresenter(){
        return new ModelTypePresenter();
    }

    ModelTypeFragment provideModelTypeFragment(){
        return ModelTypeFragment.newInstance();
    }

    ModelsFragment provideModelsFragment(){
        return ModelsFragment.newInstance();
    }
}
