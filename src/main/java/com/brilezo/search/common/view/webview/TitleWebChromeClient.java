/*
 * Passes each title the WebView reports to an optional listener, after the base client has handled
 * it.
 */
package com.brilezo.search.common.view.webview;

import android.webkit.WebView;

import com.brilezo.search.agent.BaseWebChromeClient;

/**
 * 把收到的页面标题转交给监听者的WebChromeClient
 */
public class TitleWebChromeClient extends BaseWebChromeClient {

    private TitleListener titleListener;

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // With no listener set, titles stop here without error.
        if(titleListener != null) {
            titleListener.onTitleReceived(title);
        }
    }


    public interface TitleListener {
        void onTitleReceived(String title);
    }
}
