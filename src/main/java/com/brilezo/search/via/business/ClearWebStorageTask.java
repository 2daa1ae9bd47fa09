/*
 * Builds two paths under the system data directory from the app's package name, deletes both trees
 * with CommonUtils, and returns "success".
 */
package com.brilezo.search.via.business;

import android.content.Context;
import android.os.Environment;

import io.reactivex.ObservableEmitter;
import app.request.BaseRequest;
import app.request.model.ResultMessage;

import com.brilezo.search.core.util.CommonUtils;

import java.io.File;
import java.io.IOException;

class ClearWebStorageTask implements BaseRequest.Parser {

    final BrowserPresenter presenter;
    final Context context;

    ClearWebStorageTask(BrowserPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // Remove the WebView's IndexedDB and Local Storage folders.
        File file = Environment.getDataDirectory();
        // java.io.File collapses the doubled slashes, so for package p and a data directory of
        // /data this becomes /data/data/p/app_webview/IndexedDB.
        File indexFileDir = new File(file, String.format("//data//%s//app_webview////IndexedDB", context.getPackageName()));
        File storageFileDir = new File(file, String.format("//data//%s//app_webview////Local Storage", context.getPackageName()));
        // IndexedDB goes first; if this call throws, Local Storage is never deleted.
        CommonUtils.deleteRecursively(indexFileDir);
        CommonUtils.deleteRecursively(storageFileDir);
        return new ResultMessage("success", null);

    }
}
