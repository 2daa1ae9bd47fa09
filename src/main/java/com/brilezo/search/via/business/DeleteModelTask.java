/*
 * Removes one ModelTable row through the DAO that PrefManager returns for ModelTable.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.ModelDao;
import lib.frame.core.PrefManager;

import java.io.IOException;

/**
 * Deletes a model and posts the result under "updateModelsList".
 */
class DeleteModelTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    final ModelTable table;

    DeleteModelTask(ModelsPresenter presenter, ModelTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ModelDao dao = (ModelDao) PrefManager.getDao(ModelTable.class);
        dao.getDao().delete(table);
        // The data is the constant true, under the same status SortModelsTask posts with its
        // update result; since the data is fixed, only an exception from delete stops the message.
        return new ResultMessage("updateModelsList", true);
    }
}
