package com.brilezo.search.dialog;

import com.brilezo.search.action.ModelTypeActionListener;

public final class ModelNameDialogInjector implements c.b_2<ModelNameDialog>
{
    
    public static void injectClickHandler(ModelNameDialog instance, ModelTypeActionListener clickHandler) {
        instance.clickHandler = clickHandler;
    }
}
