/*
 * Preferences page that shows its own XML resource and declares the external storage read and
 * write permissions as required. Its lifecycle hooks, result callback and denial handler are
 * empty, so it adds nothing beyond the resource and the permission list.
 */
package com.brilezo.search.feedback.page;

import app.request.model.ResultMessage;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionPreferenceFragment;

public class StorageReadPage extends PermissionPreferenceFragment {

    @Override
    protected int getPreferencesResId() {
        return R.xml.d;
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
        // Read comes before write; StorageWritePage lists the same two in the opposite order.
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    protected void initArguments() {

    }

    public static StorageReadPage newInstance() {
        return new StorageReadPage();
    }

}
