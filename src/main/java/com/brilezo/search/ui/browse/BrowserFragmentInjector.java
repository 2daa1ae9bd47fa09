/*
 * Static setters that store each injected dependency in BrowserFragment's package-private fields.
 * They have to be in the fragment's own package to reach those fields. Each one only assigns its
 * field, with no null check, so the fragment sees exactly what it is given. Calls to these setters
 * must happen before the fragment reads the fields: its listener setup and view setup use the web
 * view, the clients and the layout params.
 */
package com.brilezo.search.ui.browse;

import android.widget.FrameLayout;

import com.brilezo.search.agent.UrlInterceptor;
import com.brilezo.search.bridge.JsInterface;
import com.brilezo.search.common.view.webview.AdBlockWebViewClient;
import com.brilezo.search.common.view.webview.QuarkWebView;
import com.brilezo.search.common.view.webview.TitleWebChromeClient;
import com.brilezo.search.dialog.DownloadDialog;
import com.brilezo.search.dialog.ShareDialog;

public final class BrowserFragmentInjector {
    /**
     * The fragment's own code does not read this field again.
     */
    public static void injectWebClient(BrowserFragment instance, UrlInterceptor webClient) {
        instance.webClient = webClient;
    }

    public static void injectIndicatorParams(BrowserFragment instance, FrameLayout.LayoutParams indicatorParams) {
        instance.indicatorParams = indicatorParams;
    }

    public static void injectSearchScript(BrowserFragment instance, JsInterface searchScript) {
        instance.searchScript = searchScript;
    }

    public static void injectWebView(BrowserFragment instance, QuarkWebView webView) {
        // The same web view instance is later added to the layout and given every client, so it
        // must be set together with them.
        instance.webView = webView;
    }

    public static void injectWebController(BrowserFragment instance, AdBlockWebViewClient webController) {
        instance.webController = webController;
    }

    public static void injectWebChromeClient(BrowserFragment instance, TitleWebChromeClient webChromeClient) {
        instance.webChromeClient = webChromeClient;
    }

    /**
     * The Lazy wrappers are stored as they are, which keeps building each dialog deferred until
     * its first use.
     */
    public static void injectShareDialog(BrowserFragment instance, dagger.Lazy<ShareDialog> shareDialog) {
        instance.shareDialog = shareDialog;
    }

    public static void injectDownloadDialog(BrowserFragment instance, dagger.Lazy<DownloadDialog> downloadDialog) {
        instance.downloadDialog = downloadDialog;
    }
}
