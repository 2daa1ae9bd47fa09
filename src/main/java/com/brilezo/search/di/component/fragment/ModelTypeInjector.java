/*
 * Declares the call DaggerModelTypeComponent implements to populate a ModelTypeFragment.
 */
package com.brilezo.search.di.component.fragment;

import com.brilezo.search.ui.browse.ModelTypeFragment;

public interface ModelTypeInjector {

    void inject(ModelTypeFragment fragment);
}
