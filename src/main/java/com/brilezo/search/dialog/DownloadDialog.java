/*
 * Shows a bottom dialog that describes a pending download and starts it when the user confirms.
 * showDownload stores the URL, MIME type and content disposition, formats the size, derives a file
 * name and then shows the dialog; initListeners later copies these values into the title, subtitle
 * and content views. On confirm, URLs containing ".apk" go to DownloadInstaller, and all others
 * are queued with the system DownloadManager into the public Downloads folder.
 */
package com.brilezo.search.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.webkit.URLUtil;

import com.brilezo.search.R;
import com.brilezo.search.base.dialog.BindingDialog;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.binding.DialogButtonsBinding;
import com.talravio.downloadinstaller.DownloadInstaller;

import app.request.model.ResultMessage;
import lib.framework.core.widget.toast.ToastUtils;

public class DownloadDialog extends BindingDialog<DialogButtonsBinding> implements View.OnClickListener
{
    /**
     * Captured by showDownload and read after the dialog is shown; none of these are written to
     * the bundle, since onSaveState is empty.
     */
    private String url;
    private String mimeType;
    private String sizeText;
    private String urlFileName;
    private String contentDisposition;
    
    public static DownloadDialog newInstance() {
        return new DownloadDialog();
    }
    
    public void showDownload(FragmentManager fragmentManager, String url, String contentDisposition,
                             String mimeType, long sizeBytes) {
        this.url = url;
        this.mimeType = mimeType;
        this.contentDisposition = contentDisposition;
    
        // The byte count is formatted here, so the dialog keeps only the display text and not the
        // number.
        sizeText = CommonUtils.formatSize(sizeBytes);
        urlFileName = CommonUtils.getFileName(url);
        // The fields are assigned before show() so they are in place when the view is populated.
        show(fragmentManager, DownloadDialog.class.getName());
    }
    
    @Override
    public void onClick(View v) {
        // R.id.ai only dismisses; R.id.aj starts the download with the stored values and then
        // dismisses. Any other id does nothing.
        switch (v.getId()) {
            case R.id.ai:
                dismiss();
                break;
    
            case R.id.aj:
                startDownload(url, contentDisposition, mimeType);
                dismiss();
                break;
        }
    }
    
    private void startDownload(String url, String contentDisposition, String mimeType) {
        // This is a substring match anywhere in the URL, so a query such as ?f=x.apk also takes
        // the installer path.
        if (url.contains(".apk")) {
            new DownloadInstaller(getContext(), url).start();
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The request is media-scanned, may use mobile or Wi-Fi networks, and shows its
            // notification while running as well as an entry in the Downloads UI.
            request.allowScanningByMediaScanner();
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                    DownloadManager.Request.NETWORK_WIFI);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setVisibleInDownloadsUi(true);
            // guessFileName prefers the Content-Disposition header and the MIME type, then falls
            // back to the URL; for example, a URL ending /files/report.pdf with no header gives
            // report.pdf.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) getHostContext().getSystemService(
                    Context.DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
            // The toast appears as soon as enqueue returns and does not wait for the download to
            // finish.
            ToastUtils.show(R.string.bz);
        }
    }
    
    @Override
    protected void loadData() {
        // Both buttons share this listener; onClick tells them apart by view id.
        binding.leftButton.setOnClickListener(this);
        binding.rightButton.setOnClickListener(this);
    }
    
    @Override
    protected void initArguments() {
    
    }
    
    @Override
    protected void initView() {
    
    }
    
    @Override
    protected void initListeners() {
        binding.contentText.setText(url);
        binding.subtitleText.setText(sizeText);
        // Falls back to a string resource when no file name can be taken from the URL; the dialog
        // has its context only from here on.
        binding.titleText.setText(urlFileName == null ? getString(R.string.ek) : urlFileName);
    }
    
    @Override
    protected boolean isLazyLoadEnabled() {
        return false;
    }
    
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
    
    @Override
    protected void releaseResources() {
    
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.an;
    }
    
    @Override
    protected void handleEvent(ResultMessage message) {
    
    }
    
    @Override
    public void onSaveState(Bundle bundle) {
    
    }
    
    @Override
    public void onRestoreState(Bundle bundle) {
    
    }
    
    @Override
    public boolean isFullScreen() {
        return false;
    }
}
