package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTable;

/**
 * Saves a single model row or shows the model edit screen.
 */
public interface ModelRequest extends LifecycleListener {
    public void addModel(ModelTable model);
    public void showModelEditFragment();
}
