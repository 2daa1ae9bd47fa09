/*
 * Reads all history rows and returns them with the query string under "loadHistory".
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.db.dao.HistoryTableDao;
import com.brilezo.search.common.entity.table.HistoryTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.HistoryDao;
import lib.frame.core.PrefManager;

import java.io.IOException;

class LoadHistoryTask implements BaseRequest.Parser {

    final HistoryBusiness presenter;
    final String query;

    LoadHistoryTask(HistoryBusiness presenter,String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Sorted by Id descending, so rows with ids 1, 2, 3 arrive as 3, 2, 1; an empty table
        // gives an empty list, and query is passed through unchanged.
        return new ResultMessage("loadHistory", ((HistoryDao) PrefManager.getDao(HistoryTable.class)).getDao().queryBuilder()
                .orderDesc(HistoryTableDao.Properties.Id)
                .build()
                .list(), query);
    }
}
