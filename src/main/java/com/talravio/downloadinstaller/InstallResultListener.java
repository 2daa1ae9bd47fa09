/*
 * Handles an activity result delivered through ActivityResultHelper by calling install() on the
 * owning InstallerActivity when allowed; otherwise it shows a long toast saying app installation
 * was not authorized.
 */
package com.talravio.downloadinstaller;

import activity.result.helper.ActivityResultHelper;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

class InstallResultListener implements ActivityResultHelper.Callback {
    final InstallerActivity activity;
    final Integer requestCode;

    InstallResultListener(InstallerActivity activity, Integer requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // On RESULT_OK only request code 2 installs and other codes do nothing; any other result
        // falls back to the activity's canInstall flag.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode.intValue() == 2) {
                activity.install();
            }
        } else if (activity.canInstall) {
            activity.install();
        } else {
            Toast.makeText(activity.context, "你没有授权安装App", Toast.LENGTH_LONG).show();
        }
    }
}
