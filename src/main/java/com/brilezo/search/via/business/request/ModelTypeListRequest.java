/*
 * Request contract for managing model types: loading, adding, removing and saving a reordered list
 * with an index, plus dialog, fragment and activity control, all without task keys.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import java.util.List;

public interface ModelTypeListRequest extends LifecycleListener {
    public void loadTypes();
    public void addType(ModelTypeTable modelType);
    public void updateTypes(List<ModelTypeTable> modelTypes, int idx);
    public void showModelTypeFragment();
    public void removeType(ModelTypeTable modelTypes);
    public void dismissModelTypeDialog();
    public void finishModelActivity();
}
