package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.ModelTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.ModelDao;
import lib.frame.core.PrefManager;

import java.io.IOException;
import java.util.List;

/**
 * Rewrites sort values from start onward to match list positions, then saves the whole list.
 */
class SortModelsTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    final int start;
    /**
     * Items before start keep their sort; the item at index i gets sort i, so index 3 gets 3.
     */
    final List list;

    SortModelsTask(ModelsPresenter presenter, int start, List list) {
        this.presenter = presenter;
        this.start = start;
        this.list = list;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Renumber the sort order from the start position onward.
        for (int i = start; i < list.size(); i++) {
            ((ModelTable) list.get(i)).setSort(i);
        }
        ModelDao dao = (ModelDao) PrefManager.getDao(ModelTable.class);
        // Every element must be a ModelTable or the cast in the loop fails.
        boolean result = dao.updateList(list);
        return new ResultMessage("updateModelsList", result);
    }
}
