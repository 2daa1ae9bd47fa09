/*
 * Clears the app's cache by deleting the cache directory tree through CommonUtils, then asking
 * AgentHelper to clear its own cache, and finally reports "success".
 */
package com.brilezo.search.via.business;

import android.content.Context;

import app.request.BaseRequest;
import app.request.model.ResultMessage;

import com.brilezo.search.agent.AgentHelper;
import com.brilezo.search.core.util.CommonUtils;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

class ClearCacheAction implements BaseRequest.Parser{
    final BrowserPresenter owner;
    final Context context;

    ClearCacheAction(BrowserPresenter owner, Context context){
        this.owner = owner;
        this.context = context;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        File dir = context.getCacheDir();
        // The null and isDirectory checks skip deletion when there is no cache directory, but
        // AgentHelper.clearCache still runs either way.
        if (dir != null && dir.isDirectory()) {
            CommonUtils.deleteRecursively(dir);
        }

        AgentHelper.clearCache(this.context);
        // Reached only when both steps return without throwing.
        return new ResultMessage("success", null);
    }
}
