/*
 * One-step history wipe requested by HistoryBusiness, using the DAO that PrefManager hands out for
 * HistoryTable.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.HistoryTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;

/**
 * Deletes every stored history row, then posts "cleanHistory" with no data.
 */
class CleanHistoryTask implements BaseRequest.Parser {

    final HistoryBusiness presenter;

    CleanHistoryTask(HistoryBusiness presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // deleteAll runs before the message is built, so if it throws, parse ends with that
        // exception and no cleanHistory message is returned.
        PrefManager.getDao(HistoryTable.class).deleteAll();
        return new ResultMessage("cleanHistory", null);
    }
}
