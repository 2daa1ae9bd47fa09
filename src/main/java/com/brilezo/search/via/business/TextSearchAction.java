/*
 * Sets the search keyword on every model of a ModelTypeTable and returns that model list, with the
 * request tag, in a "textSearch" message.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.entity.table.ModelTypeTable;

import io.reactivex.ObservableEmitter;

import java.io.IOException;
import java.util.List;

class TextSearchAction implements BaseRequest.Parser{

    final MainBusiness owner;
    final ModelTypeTable modelTypeTable;
    final String keyword;
    final String requestTag;

    TextSearchAction(MainBusiness owner, ModelTypeTable modelTypeTable, String keyword, String requestTag) {
        this.owner = owner;
        this.modelTypeTable = modelTypeTable;
        this.keyword = keyword;
        this.requestTag = requestTag;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // setKeyword changes the model objects in this list, so any other holder of those same
        // objects sees the new keyword.
        List<ModelTable> table = this.modelTypeTable.getModelListTables();
        // An empty list produces an empty result, and a later search overwrites the keyword an
        // earlier one set.
        for(ModelTable item: table) {
            item.setKeyword(keyword);
        }
        return new ResultMessage("textSearch", table, requestTag);
    }
}
