/*
 * Preferences page built from its own XML resource that declares no runtime permissions, since
 * getRequiredPermissions returns null. Its lifecycle hooks, result callback and denial handler are
 * all empty, so the page only shows its preference screen and reacts to nothing.
 */
package com.brilezo.search.feedback.page;

import app.request.model.ResultMessage;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionPreferenceFragment;

public class NoPermissionPage extends PermissionPreferenceFragment {

    @Override
    protected int getPreferencesResId() {
        return R.xml.f;
    }

    @Override
    protected void onPermissionDenied() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onResult(ResultMessage message) {

    }

    @Override
    protected String[] getRequiredPermissions() {
        return null;
    }

    @Override
    protected void initArguments() {

    }

    public static NoPermissionPage newInstance() {
        return new NoPermissionPage();
    }

}
