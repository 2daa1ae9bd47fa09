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
 * Rewrites every sort value to match its list position, then saves the whole list.
 */
class SortModelsTask implements BaseRequest.Parser {

    final ModelsPresenter presenter;
    /**
     * Where the drag ended. The rows before it are renumbered too: a new site starts at sort 0,
     * and a row dragged down leaves the ones it passed one place higher.
     */
    final int start;
    final List list;

    SortModelsTask(ModelsPresenter presenter, int start, List list) {
        this.presenter = presenter;
        this.start = start;
        this.list = list;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        for (int i = 0; i < list.size(); i++) {
            ((ModelTable) list.get(i)).setSort(i);
        }
        ModelDao dao = (ModelDao) PrefManager.getDao(ModelTable.class);
        // Every element must be a ModelTable or the cast in the loop fails.
        boolean result = dao.updateList(list);
        return new ResultMessage("updateModelsList", result);
    }
}
