/*
 * Declares the call DialogBindingComponent implements to give a ModelStartDialog its listener.
 */
package com.brilezo.search.di.component.dialog;

import com.brilezo.search.dialog.ModelStartDialog;

public interface ModelStartInjector {

    void inject(ModelStartDialog dialog);
}
