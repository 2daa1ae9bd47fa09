package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import app.request.BaseRequest;
import com.brilezo.search.via.business.locator.ModelServiceLocator;
import com.brilezo.search.via.business.request.ModelListRequest;

import java.util.List;

/**
 * Each method posts one local task; several method names don't match what the task does.
 */
public class ModelsPresenter extends BaseRequest<ModelServiceLocator> implements ModelListRequest {

    @Override
    public void updateModels(List<ModelTable> list, int start) {
        executeLocal(new SortModelsTask(this, start, list));
    }

    @Override
    public void loadModelsOfType(ModelTypeTable modelTypeTable) {
        // Reloads the given type's models.
        executeLocal(new ResetModelTablesTask(this, modelTypeTable));
    }

    @Override
    public void removeModelsOfType(ModelTypeTable modelTypeTable) {
        // Reloads the models as well; it removes nothing.
        executeLocal(new ReloadModelTablesTask(this, modelTypeTable));
    }

    @Override
    public void refreshModels() {
        executeLocal(new ShowModelsFragmentTask(this));
    }

    @Override
    public void addModel(ModelTable modelTable) {
        // Deletes the model (the list's delete action calls it).
        executeLocal(new DeleteModelTask(this, modelTable));
    }

    @Override
    public void onDestroy() {

    }
}
