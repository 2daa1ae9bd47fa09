/*
 * Routes each KeywordRequest call to a new action object that has this business as owner and the
 * argument as its payload, and hands it to the inherited execute; the class keeps no state of its
 * own.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.SplashServiceLocator;
import com.brilezo.search.via.business.request.KeywordRequest;

public class BrowserBusiness extends BaseRequest<SplashServiceLocator> implements KeywordRequest {

    @Override
    public void sharePager(String url) {
        execute(new SharePagerAction(this,url));
    }

    @Override
    public void openHistory(String keyword) {
        execute(new OpenHistoryAction(this, keyword));
    }

    @Override
    public void showFindText(String keyword) {
        execute(new ShowFindTextAction(this, keyword));
    }

    @Override
    public void startModelActivity(String title) {
        execute(new ModelStartActivityAction(this, title));
    }

    @Override
    public void notifyPagerRefresh(String tag) {
        execute(new NotifyPagerRefreshAction(this, tag));
    }

    @Override
    public void openSettings(String tag) {
        execute(new SettingsAction(this,tag));
    }

    @Override
    public void onDestroy() {

    }
}
