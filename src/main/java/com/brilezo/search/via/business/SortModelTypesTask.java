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
 * Rewrites sort values from start to the end of the list and saves the whole list in one call.
 */
class SortModelTypesTask implements BaseRequest.Parser {

    final ModelTypePresenter presenter;
    /**
     * Items before start keep their sort values; each later item gets its index, so with start 2
     * the item at index 4 gets sort 4.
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
        // Renumber the sort order from the start position onward.
        for (int i = start; i < list.size(); i++) {
            ((ModelTypeTable) list.get(i)).setSort(i);
        }
        // Every element must be a ModelTypeTable; anything else fails the cast in the loop above.
        boolean result = ((ModelTypeDao) PrefManager.getDao(ModelTypeTable.class)).updateList(list);
        return new ResultMessage("updateModelTypeList", result);
    }
}
