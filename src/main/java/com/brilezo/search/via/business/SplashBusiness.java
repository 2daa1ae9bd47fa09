/*
 * Each startup call wraps one task that has this business as owner and passes it to the inherited
 * execute. loadAssets goes through LoadAdBlockAction, which replaces the HostFilter host set.
 * readQuarkDataJson is the one method here that does work directly rather than through an action.
 */
package com.brilezo.search.via.business;

import android.content.res.AssetManager;
import android.content.res.Resources;

import app.request.BaseRequest;

import com.brilezo.search.via.business.locator.SplashServiceLocator;
import com.brilezo.search.via.business.request.ISplashRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Holds the startup tasks. setHomePage runs SetHomePageTask, importModels imports models, and
 * loadAssets loads the host filter list.
 */
public class SplashBusiness extends BaseRequest<SplashServiceLocator> implements ISplashRequest {

    @Override
    public void setHomePage() {
        execute(new SetHomePageTask(this));
    }

    @Override
    public void importModels(Resources resources, String tag) {
        // The resources and the tag are passed unchanged to ImportModelsTask.
        execute(new ImportModelsTask(this, resources, tag));
    }

    @Override
    public void loadAssets(AssetManager assets) {
        execute(new LoadAdBlockAction(this, assets));
    }

    /**
     * Reads quark_data.json into one string and drops the line breaks. ImportModelsTask calls
     * it.
     */
    String readQuarkDataJson(Resources resources)throws IOException {

        StringBuilder result = new StringBuilder();
        InputStreamReader inputReader;
        BufferedReader bufReader;
        // Opening throws IOException when the asset is missing, and the exception propagates to
        // the caller.
        inputReader = new InputStreamReader(resources.getAssets().open("quark_data.json"));
        bufReader = new BufferedReader(inputReader);
        String line;
        // readLine strips the line ends, so the lines {, "a": 1 and } come back joined as {"a":
        // 1}.
        while((line = bufReader.readLine()) != null){
            result.append(line);
        }
        return result.toString();

    }

    @Override
    public void onDestroy() {

    }
}
