/*
 * Request contract for the model list screen, covering deletion, saving a reordered list, loading
 * by model type and showing the fragment; no operation takes a task key.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import java.util.List;

public interface ModelListRequest extends LifecycleListener {
    public void deleteModel(ModelTable model);
    public void updateModels(List<ModelTable> models, int idx);
    public void loadModelsOfType(ModelTypeTable modelType);
    public void reloadModelsOfType(ModelTypeTable modelType);
    public void showModelsFragment();
}
