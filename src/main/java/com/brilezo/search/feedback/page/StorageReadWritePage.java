/*
 * Preferences page with its own XML resource that declares the external storage read and write
 * permissions as required. Every lifecycle hook, the result callback and the denial handler are
 * empty.
 */
package com.brilezo.search.feedback.page;

import app.request.model.ResultMessage;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionPreferenceFragment;

public class StorageReadWritePage extends PermissionPreferenceFragment {

    @Override
    protected int getPreferencesResId() {
        return R.xml.e;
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
        // Same pair and same order as StorageReadPage; only the preferences resource differs
        // between the two pages.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    protected void initArguments() {

    }

    public static StorageReadWritePage newInstance() {
        return new StorageReadWritePage();
    }

}
