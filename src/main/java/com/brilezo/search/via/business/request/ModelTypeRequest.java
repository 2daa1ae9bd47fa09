package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTypeTable;

/**
 * Type operations keyed by string; a type can be loaded either by list index or by its Long id.
 */
public interface ModelTypeRequest extends LifecycleListener {
    public void loadTypeByIndex(int index, String key);
    /**
     * The id is a boxed Long, so callers can pass null.
     */
    public void loadTypeById(Long id, String key);
    public void saveType(String key, ModelTypeTable model, String value);
    public void deleteType(String key);
    public void updateTypeName(String key, String value);
    public void queryType(String key);
    public void renameType(String key);
    public void clearTypes();
    public void removeTypeByName(String key);
    public void getTypeName(String key);
    public void setTypeName(String key, String value);
    public void moveType(String key, String value);
    public void queryTypeList(String key);
    public void checkType(String key);
    public void reorderType(String key, String value);
    public void swapType(String key, String value);
    public void lockType(String key);
    public void unlockType(String key);
    public void showType(String key);
    public void hideType(String key);
    public void selectType(String key);
}
