/*
 * Parser that turns a fetched KeywordEntity into a "loadKeywords" result. The entity is the body,
 * and the keyword held by the originating KeywordCallback is the tag.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.common.entity.KeywordEntity;

import java.io.IOException;

class LoadKeywordsTask implements BaseRequest.Parser {

    final KeywordCallback callback;
    final KeywordEntity keyword;

    LoadKeywordsTask(KeywordCallback callback, KeywordEntity keyword){
        this.callback = callback;
        this.keyword = keyword;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("loadKeywords", keyword, callback.keyword);
    }
}
