package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.action.ModelActionListener;

/**
 * Builds the action listener from the host's task key. The BindingHost given must stay valid for
 * as long as this module is used.
 */
public class ModelActionModule {

    private BindingHost component;

    public ModelActionModule(BindingHost component) {
        this.component = component;
    }


    /**
     * A new instance is made on every call. Nothing is cached.
     */
    ModelActionListener createModelActionListener(){
        // Reads the task key at call time. A listener built after the host's key changes gets the
        // new key.
        return new ModelActionListener(component.getTaskKey());
    }

}
