/*
 * Click handler tied to one ModelTable: when its view is clicked, it asks the model list request
 * from ModelServiceLocator to delete that model. ModelsFragment sets it as a Snackbar action.
 */
package com.brilezo.search.ui.browse;

import android.view.View;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.via.business.locator.ModelServiceLocator;

class ModelClickListener implements View.OnClickListener {
    final ModelsFragment fragment;
    final ModelTable modelTable;

    ModelClickListener(ModelsFragment fragment, ModelTable modelTable) {
        this.fragment = fragment;
        this.modelTable = modelTable;
    }

    @Override
    public void onClick(View v) {
        ModelServiceLocator.getModelListRequest().deleteModel(modelTable);
    }
}
