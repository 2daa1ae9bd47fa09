package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.SplashServiceLocator;
import com.brilezo.search.via.business.request.KeywordRequest;

/**
 * Maps the KeywordRequest method names onto browser UI actions. Each method passes its single
 * string on as the payload, with a null first value.
 */
public class BrowserBusiness extends BaseRequest<SplashServiceLocator> implements KeywordRequest {

    @Override
    public void addKeyword(String url) {
        execute(new SharePagerAction(this,url));
    }

    @Override
    public void deleteKeyword(String keyword) {
        execute(new OpenHistoryAction(this, keyword));
    }

    @Override
    public void queryKeyword(String keyword) {
        execute(new ShowFindTextAction(this, keyword));
    }

    @Override
    public void updateKeyword(String title) {
        execute(new ModelStartActivityAction(this, title));
    }

    @Override
    public void loadKeyword(String tag) {
        execute(new NotifyPagerRefreshAction(this, tag));
    }

    @Override
    public void saveKeyword(String tag) {
        execute(new SettingsAction(this,tag));
    }

    @Override
    public void onDestroy() {

    }
}
