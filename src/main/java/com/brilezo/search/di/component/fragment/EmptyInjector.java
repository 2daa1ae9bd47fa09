/*
 * Declares the call DaggerEmptyComponent implements, whose PagerTitleFragment injection does
 * nothing.
 */
package com.brilezo.search.di.component.fragment;

import com.brilezo.search.ui.browse.PagerTitleFragment;

public interface EmptyInjector {

    void inject(PagerTitleFragment fragment);
}
