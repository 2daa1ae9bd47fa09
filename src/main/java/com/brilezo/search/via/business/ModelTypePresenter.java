/*
 * Turns model-type list requests into parser tasks run by executeLocal; the storage tasks read and
 * write through PrefManager DAOs, while the show, dismiss and finish tasks only post a status.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTypeTable;

import app.request.BaseRequest;
import com.brilezo.search.via.business.locator.ModelServiceLocator;
import com.brilezo.search.via.business.request.ModelTypeListRequest;

import java.util.List;

/**
 * Each interface method posts one local task.
 */
public class ModelTypePresenter extends BaseRequest<ModelServiceLocator> implements ModelTypeListRequest {

    @Override
    public void loadTypes() {
        executeLocal(new LoadModelTypesTask(this));
    }

    @Override
    public void showModelTypeFragment() {
        executeLocal(new ShowModelTypeFragmentTask(this));
    }

    @Override
    public void dismissModelTypeDialog() {
        executeLocal(new DismissModelTypeDialogTask(this));
    }

    @Override
    public void finishModelActivity() {
        executeLocal(new FinishModelActivityTask(this));
    }

    /**
     * The task uses insertOrReplace, so adding a type whose key already exists replaces that row.
     */
    @Override
    public void addType(ModelTypeTable modelTypeTable) {
        executeLocal(new InsertModelTypeTask(this, modelTypeTable));
    }

    @Override
    public void removeType(ModelTypeTable modelTypeTable) {
        // Deletes the type and its models.
        executeLocal(new DeleteModelTypeTask(this, modelTypeTable));
    }

    /**
     * The task takes start before the list; it renumbers sort values from 0 by position, so a list
     * of three gets 0, 1, 2.
     */
    @Override
    public void updateTypes(List<ModelTypeTable> list, int start) {
        executeLocal(new SortModelTypesTask(this, start, list));
    }

    @Override
    public void onDestroy() {

    }
}
