/*
 * Feedback form in which the user enters a URL, a script and an optional name. A submit click
 * sends them through the report request from ReportServiceLocator while a blocking progress dialog
 * is shown. The outcome comes back as a ResultMessage to handleEvent, which closes the dialog and
 * toasts the message body. On success it also clears the fields and leaves through the host
 * activity's back press. Results reach the fragment only between the register call in
 * initArguments and the unregister call in releaseResources.
 */
package com.brilezo.search.feedback.page;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import lib.framework.core.widget.toast.ToastUtils;
import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.FabEditFormBinding;
import com.brilezo.search.dialog.KeyBlockDialog;
import com.brilezo.search.via.business.locator.ReportServiceLocator;

import java.util.Objects;

public class FeedbackDialog extends PermissionBindingFragment<FabEditFormBinding> implements View.OnClickListener {
    /**
     * Created in initListeners and reused for every submit; it is shown on the child fragment
     * manager and dismissed by either result status.
     */
    private KeyBlockDialog progressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.ay;
    }

    @Override
    protected void initView() {
        readyToDispatch = true;
    }

    @Override
    protected void loadData() {
        // Submit is the only clicked view this fragment handles; onClick dispatches by view id.
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        progressDialog = KeyBlockDialog.newInstance();
    }

    @Override
    protected void releaseResources() {
        // Pairs with the register call in initArguments, so a released fragment no longer receives
        // report results.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onSaveState(Bundle savedInstanceState) {

    }

    @Override
    public boolean isUseEventBus() {
        // Returns false even though the fragment registers on the bus itself in initArguments and
        // unregisters in releaseResources.
        return false;
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bz:
                // requireNonNull throws only if the edit text has no Editable; an empty field
                // yields an empty string, which the check below catches.
                String url = Objects.requireNonNull(binding.urlEditText.getText()).toString();
                String script = Objects.requireNonNull(binding.scriptEditText.getText()).toString();
                // URL and script are both required, but the name is read only after this check and
                // may be empty. If either required field is empty, nothing is sent and a toast is
                // shown instead.
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(script)) {
                    // Shown before the request goes out, with its class name as tag, so
                    // handleEvent can dismiss it on either outcome.
                    progressDialog.show(getDialogManager(), progressDialog.getClass().getName());
                    String name = Objects.requireNonNull(binding.nameEditText.getText()).toString();
                    // Passes this fragment as the caller and getTaskKey() as the key; the result
                    // arrives later in handleEvent, not as a return value.
                    ReportServiceLocator.getReportRequest().report(
                            FeedbackDialog.this,
                            url,
                            script,
                            name,
                            getTaskKey());
                }else{
                    ToastUtils.showMessageRes(R.string.co);
                }
                break;
        }
    }

    @Override
    public void handleEvent(ResultMessage event) {
        // The status is cast to String; any status other than the two below is ignored.
        switch ((String) event.getStatus()) {
            case "feedbackSuccess":
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showMessage((String) event.getBody());
                // All three fields are emptied before the form closes itself through the host
                // activity.
                binding.urlEditText.setText(null);
                binding.nameEditText.setText(null);
                binding.scriptEditText.setText(null);
                getHostActivity().onBackPressed();
                break;
            // On error the input is kept so the user can submit again; only the progress dialog
            // closes and the message is shown.
            case "feedbackError":
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtils.showMessage((String) event.getBody());
                break;
        }

    }

    public static FeedbackDialog newInstance() {
        return new FeedbackDialog();
    }

    @Override
    protected String[] getRequiredPermissions() {
        // The feedback form declares no runtime permissions.
        return null;
    }

    @Override
    protected void initArguments() {
        // From here on, report results reach handleEvent until releaseResources unregisters.
        EventBusHelper.register(this);
    }

    @Override
    protected void onPermissionDenied() {

    }

    /**
     * Returns the child fragment manager on every call.
     */
    public FragmentManager getDialogManager() {
        return getChildFragmentManager();
    }

    @Override
    public FragmentActivity getHostActivity() {
        // getActivity and getContext return null while the fragment is not attached, so these
        // accessors can too.
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

}
