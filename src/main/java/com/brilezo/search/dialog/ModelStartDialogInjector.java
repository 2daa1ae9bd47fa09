/*
 * Sets ModelStartDialog's package-private clickHandler field from outside the class, as a
 * member-injection helper.
 */
package com.brilezo.search.dialog;

import com.brilezo.search.action.ModelActionListener;

public final class ModelStartDialogInjector
{
    
    public static void injectClickHandler(ModelStartDialog instance, ModelActionListener clickHandler) {
        instance.clickHandler = clickHandler;
    }
}
