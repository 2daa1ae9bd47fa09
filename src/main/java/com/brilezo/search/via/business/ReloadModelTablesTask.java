/*
 * Calls resetModelListTables and then getModelListTables on the given type, returning that list as
 * "loadModels" data; ResetModelTablesTask runs the same two steps, so a change to one class does
 * not carry over to the other.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class ReloadModelTablesTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    final ModelTypeTable table;

    ReloadModelTablesTask(ModelsPresenter presenter, ModelTypeTable table) {
        this.presenter = presenter;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        table.resetModelListTables();
        return new ResultMessage("loadModels", table.getModelListTables());
    }
}
