/*
 * Removes a model type in three steps: refresh its model list, delete those models in one batch,
 * then delete the type row.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;

/**
 * Deletes a model type with its models and posts the result under "updateModelTypeList".
 */
class DeleteModelTypeTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;
    final ModelTypeTable table;

    DeleteModelTypeTask(ModelTypePresenter presenter, ModelTypeTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ModelTypeDao dao = (ModelTypeDao) PrefManager.getDao(ModelTypeTable.class);
        // Refreshes the type's model list just before it is read, the same reset-then-get pair the
        // model loading tasks use.
        table.resetModelListTables();
        PrefManager.getDao(ModelTable.class).getDao().deleteInTx(table.getModelListTables());
        // The type row goes last, after its models, and the posted data is always true.
        dao.getDao().delete(table);
        return new ResultMessage("updateModelTypeList", true);
    }
}
