package com.talravio.downloadinstaller;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Stand-in for the download-installer library's entry (DownloadInstaller): downloads an APK with
 * the system's DownloadManager and, once it is complete, opens InstallerActivity to install it.
 */
public class DownloadInstaller {

    static final String APK_MIME = "application/vnd.android.package-archive";

    private final Context context;
    private final String url;

    public DownloadInstaller(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    /** Starts the download; the install is asked for when it completes. */
    public void start() {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(APK_MIME);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, null, APK_MIME));
        final long id = manager.enqueue(request);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                context.unregisterReceiver(this);
                // null when the download failed
                Uri apk = manager.getUriForDownloadedFile(id);
                if (apk != null) {
                    context.startActivity(new Intent(context, InstallerActivity.class).setData(apk)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
