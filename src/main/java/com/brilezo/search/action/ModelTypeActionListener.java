/*
 * Relays two dialog actions to the object from ModelServiceLocator.getModelTypeListRequest():
 * clearing dismisses the dialog, and saving dismisses it and then adds the given type.
 */
package com.brilezo.search.action;

import android.view.View;

import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

public class ModelTypeActionListener
{
    private String target;
    
    public ModelTypeActionListener(String target) {
        this.target = target;
    }
    
    public void onClearClick(View view) {
        ModelServiceLocator.getModelTypeListRequest().dismissModelTypeDialog();
    }
    
    public void onSaveModelType(View view, ModelTypeTable modelType) {
        // Dismissal runs before addType, so the dialog is gone before the new type is added.
        onClearClick(view);
        ModelServiceLocator.getModelTypeListRequest().addType(modelType);
    }
}
