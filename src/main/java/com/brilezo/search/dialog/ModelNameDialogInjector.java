/*
 * Sets ModelNameDialog's package-private clickHandler field from outside the class, as a
 * member-injection helper.
 */
package com.brilezo.search.dialog;

import com.brilezo.search.action.ModelTypeActionListener;

public final class ModelNameDialogInjector
{
    
    public static void injectClickHandler(ModelNameDialog instance, ModelTypeActionListener clickHandler) {
        instance.clickHandler = clickHandler;
    }
}
