package com.brilezo.search.via.business;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.business.request.FileRequest;

/**
 * Maps the FileRequest method names onto tab actions. The method names do not describe what runs:
 * copyFiles sets the tabs, deleteFile selects a tab, and zipFile cleans the tabs.
 */
public class TabBusiness extends BaseRequest<RequestLocator> implements FileRequest {

    @Override
    public void copyFiles(String[] tabs, String selectedTab) {
        execute(new SetTabLayoutTabsAction(this, tabs, selectedTab));
    }

    @Override
    public void deleteFile(int index, String tabId) {
        execute(new SetTabAction(this, index, tabId));
    }

    @Override
    public void zipFile(String payload) {
        execute(new CleanTabsAction(this, payload));
    }

    @Override
    public void onDestroy() {

    }
}
