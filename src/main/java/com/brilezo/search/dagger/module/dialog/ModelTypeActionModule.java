package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.action.ModelTypeActionListener;

/**
 * Builds the action listener from the host's task key. It depends on the BindingHost given to
 * the constructor.
 */
public class ModelTypeActionModule {

    private BindingHost component;

    public ModelTypeActionModule(BindingHost component) {
        this.component = component;
    }


    /**
     * A new instance is made on every call. Nothing is cached.
     */
    ModelTypeActionListener createModelTypeActionListener(){
        // Reads the task key at each call, so a listener always carries the host's current key.
        return new ModelTypeActionListener(component.getTaskKey());
    }
}
