/*
 * Parser used by SplashBusiness that emits "setHomePage" with no body and no tag; it reads nothing
 * from the business or the database.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class SetHomePageTask implements BaseRequest.Parser {

    final SplashBusiness business;

    SetHomePageTask(SplashBusiness business){
        this.business = business;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {

        return new ResultMessage("setHomePage", null);
    }
}
