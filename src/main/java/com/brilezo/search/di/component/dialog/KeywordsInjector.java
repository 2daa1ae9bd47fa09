package com.brilezo.search.di.component.dialog;

import com.brilezo.search.dialog.ModelStartDialog;

/**
 * Injects a ModelStartDialog.
 */
public interface KeywordsInjector {

    void inject(ModelStartDialog dialog);
}
