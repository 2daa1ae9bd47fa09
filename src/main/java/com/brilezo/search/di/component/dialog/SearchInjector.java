/*
 * Declares the call KeywordsComponent implements to populate a SearchDialog's injected members.
 */
package com.brilezo.search.di.component.dialog;

import com.brilezo.search.dialog.SearchDialog;

public interface SearchInjector {

    void inject(SearchDialog dialog);
}
