/*
 * Declares the call DaggerUiComponent implements to populate a BrowserFragment with browser
 * objects.
 */
package com.brilezo.search.di.component.fragment;

import com.brilezo.search.ui.browse.BrowserFragment;

public interface UiInjector {

    void inject(BrowserFragment fragment);
}
