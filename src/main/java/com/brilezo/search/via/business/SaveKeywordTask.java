/*
 * Parser used by SearchBusiness that inserts the keyword as a new KeywordTable row through the
 * table manager's KeywordDao.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import lib.frame.core.PrefManager;
import com.brilezo.search.core.db.dao.KeywordDao;
import com.brilezo.search.common.entity.table.KeywordTable;

import java.io.IOException;

class SaveKeywordTask implements BaseRequest.Parser {

    final SearchBusiness business;

    final String keyword;

    SaveKeywordTask(SearchBusiness business, String keyword) {
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        KeywordTable table = new KeywordTable();
        // A repeated keyword hits the primary key: insert then returns false and one row stays.
        table.setKey(keyword);
        ((KeywordDao) PrefManager.getTableManager(KeywordTable.class)).insert(table);
        // No ResultMessage is built for a save; the insert is the task's only effect.
        return null;
    }
}
