/*
 * Declares the call DaggerModelsComponent implements to populate a ModelsFragment.
 */
package com.brilezo.search.di.component.fragment;

import com.brilezo.search.ui.browse.ModelsFragment;

public interface ModelsInjector {

    void inject(ModelsFragment fragment);
}
