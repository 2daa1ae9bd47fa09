/*
 * Parser used by MainBusiness that loads one ModelTypeTable row by primary key. It emits that row
 * as the body of "setModelType", with the caller's tag passed through unchanged.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import java.io.IOException;

class SetModelTypeTask implements BaseRequest.Parser {

    final MainBusiness business;
    final Long id;
    final String tag;

    SetModelTypeTask(MainBusiness business, Long id, String tag){
        this.business = business;
        this.id = id;
        this.tag = tag;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        // The boxed Long id goes straight to load; unlike LoadModelTypeTask, this task does not
        // reset the row's model list.
        ModelTypeTable modelType =
                (ModelTypeTable) ((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class)).getDao().load(id);
        return new ResultMessage("setModelType", modelType, tag);
    }
}
