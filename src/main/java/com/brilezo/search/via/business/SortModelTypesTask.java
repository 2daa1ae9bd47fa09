package com.brilezo.search.via.business;

import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;

import java.io.IOException;
import java.util.List;

/**
 * Rewrites every sort value to match its list position and saves the whole list in one call.
 */
class SortModelTypesTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;
    /**
     * Where the drag ended. The rows before it are renumbered too: imported types start at sort 1,
     * and a row dragged down leaves the ones it passed one place higher.
     */
    final int start;
    final List list;

    SortModelTypesTask(ModelTypePresenter presenter, int start, List list) {
        this.presenter = presenter;
        this.start = start;
        this.list = list;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        for (int i = 0; i < list.size(); i++) {
            ((ModelTypeTable) list.get(i)).setSort(i);
        }
        // Every element must be a ModelTypeTable; anything else fails the cast in the loop above.
        boolean result = ((ModelTypeDao) PrefManager.getDao(ModelTypeTable.class)).updateList(list);
        return new ResultMessage("updateModelTypeList", result);
    }
}
