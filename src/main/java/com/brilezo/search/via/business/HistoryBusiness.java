/*
 * Search-history request object. Each method wraps its arguments in a task (save, load, clean or
 * finish) and hands it to execute from BaseRequest. addHistory does not pass its tag on to the
 * task, and onDestroy holds nothing to release.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.via.business.locator.HistoryServiceLocator;
import com.brilezo.search.via.business.request.HistoryRequest;

/**
 * 搜索历史
 */
public class HistoryBusiness
        extends BaseRequest<HistoryServiceLocator>
        implements HistoryRequest {

    @Override
    public void addHistory(HistoryTable entity, String tag) {
        execute(new SaveHistoryTask(this, entity));
    }

    @Override
    public void loadHistory(String tag) {
        execute(new LoadHistoryTask(this, tag));
    }


    @Override
    public void clearHistory() {
        execute(new CleanHistoryTask(this));
    }

    @Override
    public void finishHistory(String text) {
        execute(new FinishHistoryTask(this, text));
    }

    @Override
    public void onDestroy() {

    }
}
