/*
 * Saves one ModelTable through the ModelDao obtained from PrefManager and reports in an
 * "updateModelEdit" message whether the write returned a nonzero result.
 */
package com.brilezo.search.via.business;

import lib.frame.core.PrefManager;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import com.brilezo.search.core.db.dao.ModelDao;
import com.brilezo.search.common.entity.table.ModelTable;

import io.reactivex.ObservableEmitter;

import java.io.IOException;

class UpdateModelEditAction implements BaseRequest.Parser {

    final ModelEditBusiness owner;
    final ModelTable table;

    UpdateModelEditAction(ModelEditBusiness owner, ModelTable table) {
        this.owner = owner;
        this.table = table;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // The cast assumes PrefManager returns a ModelDao for ModelTable; any other type throws
        // ClassCastException here.
        ModelDao dao = (ModelDao) PrefManager.get(ModelTable.class);
        long result = dao.getDao().insertOrReplace(table);
        // insertOrReplace yields a long; a value of 5 gives true and 0 gives false.
        return new ResultMessage("updateModelEdit", result!=0);
    }
}
