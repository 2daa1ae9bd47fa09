/*
 * Maps model list requests onto tasks run by executeLocal; loading, sorting and deleting all work
 * on ModelTable rows through PrefManager DAOs.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import app.request.BaseRequest;
import com.brilezo.search.via.business.locator.ModelServiceLocator;
import com.brilezo.search.via.business.request.ModelListRequest;

import java.util.List;

/**
 * Each method posts one local task.
 */
public class ModelsPresenter extends BaseRequest<ModelServiceLocator> implements ModelListRequest {

    @Override
    public void updateModels(List<ModelTable> list, int start) {
        // Like type sorting, the task renumbers sort from 0 by list position and posts
        // "updateModelsList".
        executeLocal(new SortModelsTask(this, start, list));
    }

    @Override
    public void loadModelsOfType(ModelTypeTable modelTypeTable) {
        // This and reloadModelsOfType run tasks with identical steps, both posting "loadModels"
        // with the type's refreshed model list.
        executeLocal(new ResetModelTablesTask(this, modelTypeTable));
    }

    @Override
    public void reloadModelsOfType(ModelTypeTable modelTypeTable) {
        // Reloads the models as well.
        executeLocal(new ReloadModelTablesTask(this, modelTypeTable));
    }

    @Override
    public void showModelsFragment() {
        executeLocal(new ShowModelsFragmentTask(this));
    }

    @Override
    public void deleteModel(ModelTable modelTable) {
        // Deletes the model (the list's delete action calls it).
        executeLocal(new DeleteModelTask(this, modelTable));
    }

    @Override
    public void onDestroy() {

    }
}
