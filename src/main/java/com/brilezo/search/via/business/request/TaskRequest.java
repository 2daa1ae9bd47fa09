package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import lib.mvp.core.api.report.ReportInfo;
import com.brilezo.search.common.entity.table.ModelTypeTable;

/**
 * Task control; the key identifies the task in every call.
 */
public interface TaskRequest extends LifecycleListener {
    public void applyType(ModelTypeTable modelType, String key);
    public void runTask(ReportInfo info, String key, String type);
    public void startTask(String key);
    public void stopTask(String key);
    public void pauseTask(String key);
    public void resumeTask(String key);
    public void setTaskState(String key, String type);
}
