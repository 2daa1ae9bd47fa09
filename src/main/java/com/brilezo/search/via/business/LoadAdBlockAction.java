/*
 * Reads the hosts.txt asset line by line, lower-cases each line and installs the resulting set
 * with HostFilter.setHosts, then returns a "loadAdBlock" message.
 */
package com.brilezo.search.via.business;

import android.content.res.AssetManager;

import app.request.BaseRequest;
import app.request.model.ResultMessage;
import com.brilezo.search.via.repertory.bean.HostFilter;

import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

class LoadAdBlockAction implements BaseRequest.Parser{

    final SplashBusiness business;
    final AssetManager assets;
    LoadAdBlockAction(SplashBusiness business, AssetManager assets){
        this.business = business;
        this.assets = assets;
    }

    @Override
    public ResultMessage parse(ObservableEmitter<ResultMessage> emitter) throws IOException {
        // The HashSet merges repeats, so "Ads.Com" and "ads.com" become one entry.
        Set<String> hosts = new HashSet<>();
        // The reader is closed even when a read fails; an IOException skips setHosts and leaves
        // HostFilter as it was.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.assets.open("hosts.txt")))) {
            for(String line = reader.readLine(); line != null; line = reader.readLine() ) {
                hosts.add(line.toLowerCase(Locale.getDefault()));
            }
        }
        HostFilter.setHosts(hosts);
        return new ResultMessage("loadAdBlock", null);
    }
}
