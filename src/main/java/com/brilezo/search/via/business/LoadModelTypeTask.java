/*
 * Chooses a model type and answers with status "loadNormalModelType", with the caller's source as
 * tag on both return paths. It only reads the ModelTypeTable table through PrefManager's table
 * manager and writes nothing to it.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;
import com.brilezo.search.core.db.dao.ModelTypeDao;
import com.brilezo.search.common.db.dao.ModelTypeTableDao;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import java.io.IOException;

/**
 * Returns the requested model type if it still exists in the table, otherwise the first one in
 * the list's order, or null when the table is empty.
 */
class LoadModelTypeTask implements BaseRequest.Parser {

    final SearchBusiness business;
    final ModelTypeTable modelType;
    final String source;

    LoadModelTypeTask(SearchBusiness business, ModelTypeTable modelType, String source) {
        this.business = business;
        this.modelType = modelType;
        this.source = source;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        ModelTypeTable result = null;
        if(modelType != null){
            // Only the id is checked against the table. The object returned is the caller's own
            // instance, not a freshly loaded row, so its other fields stay as the caller set them.
            long count =
                    ((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class))
                            .getDao()
                            .queryBuilder()
                            .where(ModelTypeTableDao.Properties.Id.eq(modelType.getId()))
                            .buildCount()
                            .count();
            if(count > 0){
                result = modelType;
                result.resetModelListTables();
                return new ResultMessage("loadNormalModelType", result, source);
            }
        }
        // This count check guarantees that the ordered query below returns at least one row, so
        // get(0) cannot go out of range; with an empty table, result stays null.
        if (((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class)).getCount() != 0) {
            result = (ModelTypeTable) ((ModelTypeDao) PrefManager.getTableManager(ModelTypeTable.class))
                    .getQueryBuilder()
                    .orderAsc(ModelTypeTableDao.Properties.Sort)
                    .limit(1)
                    .build()
                    .list()
                    .get(0);
        }
        return new ResultMessage("loadNormalModelType", result, source);
    }
}
