/*
 * Request contract for browsing history, extending the lifecycle listener; every operation except
 * clearing takes a task key string.
 */
package com.brilezo.search.via.business.request;

import app.request.model.LifecycleListener;
import com.brilezo.search.common.entity.table.HistoryTable;

public interface HistoryRequest extends LifecycleListener {
    public void addHistory(HistoryTable model, String key);
    public void loadHistory(String key);
    public void clearHistory();
    public void finishHistory(String key);
}
