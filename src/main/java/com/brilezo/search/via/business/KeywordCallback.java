/*
 * HTTP observer for the keyword request started by SearchBusiness.loadKeywords. On success it
 * queues a LoadKeywordsTask on that business, carrying the response and the original keyword. On
 * failure it only logs the error message, so no result status is produced.
 */
package com.brilezo.search.via.business;

import android.util.Log;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.brilezo.search.common.entity.KeywordEntity;
import lib.frame.core.http.support.observer.HttpObserver;

class KeywordCallback extends HttpObserver<KeywordEntity> {

    final SearchBusiness business;
    final String keyword;

    KeywordCallback(SearchBusiness business, String keyword){
        this.business = business;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(KeywordEntity data) {
        business.execute(new LoadKeywordsTask(this, data));
    }

    @Override
    public void onError(HttpThrowable throwable) {
        Log.i(KeywordCallback.class.getName(), throwable.message);
    }

}
