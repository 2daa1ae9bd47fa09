/*
 * Request contract for the browser screen, extending the lifecycle listener, with navigation,
 * stack, search, title and button visibility operations grouped in one interface.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.ModelTypeTable;

/**
 * Browser screen actions, each sent with the task key; a model type is loaded by its Long id.
 */
public interface ModelTypeRequest extends LifecycleListener {
    public void setRecyclerViewPager(int index, String key);
    public void setModelType(Long id, String key);
    /**
     * Takes the whole model type row, unlike setModelType, which receives only its id.
     */
    public void textSearch(String keyword, ModelTypeTable modelType, String key);
    public void closeCurrentStack(String key);
    public void openSearch(String query, String key);
    public void stopCurrentPager(String key);
    public void finishApp(String key);
    /**
     * The only operation here that takes neither arguments nor a task key.
     */
    public void autoSize();
    public void goForward(String key);
    public void addStack(String key);
    public void notifyTitleChange(String title, String key);
    public void submitUrl(String url, String key);
    public void notifyGetUrl(String key);
    public void goBack(String key);
    /**
     * Takes two keys: the pager whose state changed first, and the task key last, matching the
     * other methods.
     */
    public void notifyPagerStateChange(String pagerKey, String key);
    public void setTaskDescription(String title, String key);
    public void openModel(String key);
    public void showMenuDialog(String key);
    public void getModelType(String key);
    public void showCloseAndStopButton(String key);
    public void hideCloseAndStopButton(String key);
}
