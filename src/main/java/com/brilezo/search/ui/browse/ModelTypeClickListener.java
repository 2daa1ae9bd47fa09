package com.brilezo.search.ui.browse;

import android.view.View;

import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

/**
 * Snackbar action that deletes the captured model type once tapped; the result later arrives as
 * "updateModelTypeList".
 */
class ModelTypeClickListener implements View.OnClickListener {
    final ModelTypeFragment fragment;
    /**
     * Captured when the snackbar is made, so the type deleted is the one it was shown for, even if
     * the list has changed since.
     */
    final ModelTypeTable modelTypeTable;

    ModelTypeClickListener(ModelTypeFragment fragment, ModelTypeTable modelTypeTable) {
        this.fragment = fragment;
        this.modelTypeTable = modelTypeTable;
    }

    @Override
    public void onClick(View v) {
        // Runs only when the action is tapped, so a dismissed snackbar leaves the type in place.
        ModelServiceLocator.getModelTypeListRequest().removeType(modelTypeTable);
    }
}
