/*
 * Wipes every stored keyword and then returns a "cleanKeywords" message with no data and the given
 * text as its third value.
 */
package com.brilezo.search.via.business;

import com.brilezo.search.common.entity.table.KeywordTable;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.core.db.dao.KeywordDao;
import lib.frame.core.PrefManager;

import java.io.IOException;

class CleanKeywordsTask implements BaseRequest.Parser {

    final SearchBusiness presenter;
    final String text;

    CleanKeywordsTask(SearchBusiness presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        ((KeywordDao) PrefManager.getDao(KeywordTable.class)).deleteAll();
        // Built only after deleteAll returns, so a failed delete produces no message.
        return new ResultMessage("cleanKeywords", null, text);
    }
}
