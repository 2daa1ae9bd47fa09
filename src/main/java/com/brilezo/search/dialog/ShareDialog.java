/*
 * A bottom-anchored dialog that offers three actions on stored content and title: copy to the
 * clipboard, open as a URI, or share through a chooser. showWithContent shows the dialog and
 * stores the values when it is not added, and otherwise dismisses it, so repeated calls toggle it.
 * loadData makes this class the click listener for the three views, and onClick performs the
 * chosen action and then dismisses the dialog. The other lifecycle hooks are empty.
 */
package com.brilezo.search.dialog;

import app.request.model.ResultMessage;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.binding.TitleBaseBinding;
import lib.framework.core.widget.toast.ToastUtils;

public class ShareDialog extends BindingDialog<TitleBaseBinding> implements View.OnClickListener {

    /**
     * Set only by showWithContent; both fields stay null until then.
     */
    private String shareContent;
    private String shareTitle;

    @Override
    protected void initArguments() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.av;
    }

    @Override
    protected void loadData() {
        binding.copyView.setOnClickListener(this);
        binding.openView.setOnClickListener(this);
        binding.shareView.setOnClickListener(this);
    }

    @Override
    public boolean isLazyLoadEnabled() {
        return false;
    }

    @Override
    protected void initView() {

    }

    public static ShareDialog newInstance() {
        return new ShareDialog();
    }

    @Override
    protected void releaseResources() {

    }

    @Override
    public void onRestoreState(Bundle state) {

    }

    @Override
    public void onSaveState(Bundle state) {

    }

    @Override
    protected void handleEvent(ResultMessage event) {

    }

    @Override
    protected int getGravity() {
        // Places the dialog at the bottom of the window.
        return Gravity.BOTTOM;
    }

    // Closes the dialog if it is already shown, otherwise shows it with the given content
    public void showWithContent(FragmentManager fragmentManager, String shareContent, String shareTitle) {
        if (isAdded()) {
            dismiss();
        } else {
            // Shown under a fixed tag; the fields are assigned right after the show call.
            super.show(fragmentManager, "sharePager");
            this.shareContent = shareContent;
            this.shareTitle = shareTitle;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ge:
                // The clip uses the title as its label and the content as its text, and a
                // confirmation toast follows.
                ClipboardManager clipboard = (ClipboardManager) getHostContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(shareTitle, shareContent));
                ToastUtils.show(R.string.br);
                break;
            case R.id.gb:
                // Treats shareContent as a URI and opens it with ACTION_VIEW. If no activity
                // handles it, a failure toast is shown.
                Uri uri = Uri.parse(shareContent);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.show(R.string.ca);
                }
                break;
            case R.id.gv:
                // A text/html send intent with the title as subject and the content as text,
                // wrapped in a chooser and started from the host activity.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/html");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent);
                Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.dm));
                getHostActivity().startActivity(shareIntent);
                break;
        }
        // Reached after every click, including ids that match no case.
        dismiss();
    }
}
