package com.brilezo.search.di.component.dialog;

import com.brilezo.search.dialog.ModelNameDialog;

/**
 * Injects a ModelNameDialog.
 */
public interface ItemInjector {

    void inject(ModelNameDialog dialog);
}
