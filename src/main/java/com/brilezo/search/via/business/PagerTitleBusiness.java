package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.SettingRequest;

/**
 * setPagerTitle sends a pager title update, with the title passed as the first argument.
 */
public class PagerTitleBusiness extends BaseRequest<RequestLocator> implements SettingRequest {

    @Override
    public void setPagerTitle(String title, String url) {
        execute(new SetPagerTitleAction(this, title, url));
    }

    @Override
    public void onDestroy() {

    }
}
