/*
 * Extends the lifecycle listener; most operations end with the task key, and keyword loading also
 * carries report info along with the typed text.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import lib.mvp.core.api.report.ReportInfo;
import com.brilezo.search.common.entity.table.ModelTypeTable;

/**
 * Search dialog actions: saved keywords, suggestions, the edit text and the model window.
 */
public interface TaskRequest extends LifecycleListener {
    public void loadModelType(ModelTypeTable modelType, String key);
    public void loadKeywords(ReportInfo info, String text, String key);
    /**
     * The only operation here without a task key; it receives just the keyword to save.
     */
    public void saveKeyword(String keyword);
    public void cleanEditText(String key);
    public void cleanKeywords(String key);
    public void showModelWindow(String key);
    public void insertEditText(String text, String key);
}
