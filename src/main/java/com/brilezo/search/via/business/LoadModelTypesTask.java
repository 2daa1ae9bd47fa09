/*
 * Reads every model type in sort order and returns the list as "loadModelType" data with no third
 * value.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.db.dao.ModelTypeTableDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;

class LoadModelTypesTask implements BaseRequest.Parser {
    final ModelTypePresenter presenter;

    LoadModelTypesTask(ModelTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // orderAsc on Sort puts the sort-0 row first; SortModelTypesTask writes those values from
        // list positions, so this order matches the last saved arrangement.
        return new ResultMessage("loadModelType",
                ((ModelTypeDao) PrefManager.getDao(ModelTypeTable.class)).queryBuilder()
                        .orderAsc(ModelTypeTableDao.Properties.Sort)
                        .list());
    }
}
