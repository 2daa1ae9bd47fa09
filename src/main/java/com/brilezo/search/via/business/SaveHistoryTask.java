/*
 * Inserts one history row through the HistoryDao obtained from PrefManager.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.HistoryTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.HistoryDao;
import lib.frame.core.PrefManager;

import java.io.IOException;

class SaveHistoryTask implements BaseRequest.Parser {

    final HistoryBusiness presenter;
    final HistoryTable table;

    SaveHistoryTask(HistoryBusiness presenter, HistoryTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ((HistoryDao) PrefManager.getDao(HistoryTable.class)).insert(table);
        // Returns null rather than a ResultMessage, so, unlike the other history tasks, no status
        // string is produced for a save.
        return null;
    }
}
