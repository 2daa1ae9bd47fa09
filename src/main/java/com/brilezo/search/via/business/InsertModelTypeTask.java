/*
 * Saves a model type with insertOrReplace, so a row with the same key is overwritten rather than
 * duplicated, and reports under "updateModelTypeList".
 */
package com.brilezo.search.via.business;

import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;

class InsertModelTypeTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;
    final ModelTypeTable table;

    InsertModelTypeTask(ModelTypePresenter presenter, ModelTypeTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ModelTypeDao dao = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        // result != 0 turns the returned long into the boolean data; any non-zero value, such as a
        // row id of 5, counts as success.
        long result = dao.getDao().insertOrReplace(table);
        return new ResultMessage("updateModelTypeList", result != 0);
    }
}
