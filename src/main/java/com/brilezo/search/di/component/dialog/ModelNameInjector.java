/*
 * Declares the call DialogItemComponent implements to give a ModelNameDialog its listener.
 */
package com.brilezo.search.di.component.dialog;

import com.brilezo.search.dialog.ModelNameDialog;

public interface ModelNameInjector {

    void inject(ModelNameDialog dialog);
}
