/*
 * Parser used by MainBusiness that emits "setRecyclerViewPager" with the page position, boxed to
 * Integer, as body and the caller's tag. No range is checked, so any int passes through.
 */
package com.brilezo.search.via.business;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import java.io.IOException;

class SetRecyclerViewPagerTask implements BaseRequest.Parser {

    final MainBusiness business;
    final int position;
    final String tag;

    SetRecyclerViewPagerTask(MainBusiness business, int position, String tag){
        this.business = business;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> e) throws IOException {
        return new ResultMessage("setRecyclerViewPager", position, tag);
    }
}
