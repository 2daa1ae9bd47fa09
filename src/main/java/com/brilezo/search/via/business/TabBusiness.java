/*
 * Each call creates one action owned by this business and passes it to the inherited execute. No
 * state is kept between calls, and the arguments reach the message unchanged.
 */
package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.FileRequest;

/**
 * Maps the FileRequest methods onto tab actions.
 */
public class TabBusiness extends BaseRequest<RequestLocator> implements FileRequest {

    @Override
    public void setTabLayoutTabs(String[] tabs, String key) {
        execute(new SetTabLayoutTabsAction(this, tabs, key));
    }

    @Override
    public void setTab(int index, String key) {
        execute(new SetTabAction(this, index, key));
    }

    @Override
    public void cleanTabs(String payload) {
        execute(new CleanTabsAction(this, payload));
    }

    @Override
    public void onDestroy() {

    }
}
