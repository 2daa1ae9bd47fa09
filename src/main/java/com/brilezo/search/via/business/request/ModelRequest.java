package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTable;

/**
 * Adds a single model row or clears all models.
 */
public interface ModelRequest extends LifecycleListener {
    public void addModel(ModelTable model);
    public void clearModels();
}
