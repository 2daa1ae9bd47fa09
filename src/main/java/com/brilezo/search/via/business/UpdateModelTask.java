package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.ModelDao;
import lib.frame.core.PrefManager;

import java.io.IOException;

/**
 * Writes a changed model back and posts the DAO's result under "updateModelsList".
 */
class UpdateModelTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    final ModelTable table;

    UpdateModelTask(ModelsPresenter presenter, ModelTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ModelDao dao = (ModelDao) PrefManager.getDao(ModelTable.class);
        // Called from addModel too, so a model missing from the table may simply report false.
        boolean result = dao.update(table);
        return new ResultMessage("updateModelsList", result);
    }
}
