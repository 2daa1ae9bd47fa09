/*
 * Preferences page with its own XML resource that declares the external storage write and read
 * permissions as required. Its lifecycle hooks, result callback and denial handler are empty, so
 * it only supplies the resource and the permission list.
 */
package com.brilezo.search.feedback.page;

import app.request.model.ResultMessage;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionPreferenceFragment;

public class StorageWritePage extends PermissionPreferenceFragment {

    @Override
    protected int getPreferencesResId() {
        return R.xml.c;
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
        // Write comes first here, the reverse of the two read pages; the set of permissions is the
        // same.
        return new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    }

    @Override
    protected void initArguments() {

    }

    /**
     * Only builds a new instance; any permission request happens later in the base fragment.
     */
    public static StorageWritePage newInstance() {
        return new StorageWritePage();
    }

}
