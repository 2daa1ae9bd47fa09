/*
 * Backs ModelsPresenter.loadModelsOfType: it resets the type's model list, reads it back and
 * returns it as "loadModels" data with no third value.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ResetModelTablesTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    final ModelTypeTable table;

    ResetModelTablesTask(ModelsPresenter presenter, ModelTypeTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        table.resetModelListTables();
        return new ResultMessage("loadModels", table.getModelListTables());
    }
}
