package com.brilezo.search.dagger.module.dialog;

import com.brilezo.search.base.dialog.contract.BindingHost;
import com.brilezo.search.action.ModelTypeActionListener;

/**
 * Builds the history presenter from the host's task key. It depends on the BindingHost given to
 * the constructor.
 */
public class HistoryPresenterModule {

    private BindingHost component;

    public HistoryPresenterModule(BindingHost component) {
        this.component = component;
    }


    /**
     * A new instance is made on every call. Nothing is cached.
     */
    ModelTypeActionListener createHistoryPresenter(){
        return new ModelTypeActionListener(component.getTaskKey());
    }
}
