package com.brilezo.search.via.business;

import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;

/**
 * Writes the changed model type back and posts the DAO's boolean result under
 * "updateModelTypeList".
 */
class UpdateModelTypeTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;
    final ModelTypeTable table;

    UpdateModelTypeTask(ModelTypePresenter presenter, ModelTypeTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ModelTypeDao dao = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        // Result is whatever the DAO returns; a false leaves the list shown as before until
        // reloaded.
        boolean result = dao.update(table);
        return new ResultMessage("updateModelTypeList", result);
    }
}
