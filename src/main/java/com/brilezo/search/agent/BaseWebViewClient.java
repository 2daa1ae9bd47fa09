package com.brilezo.search.agent;

import android.webkit.WebViewClient;

/**
 * WebViewClient base of the app's web clients.
 */
public class BaseWebViewClient extends WebViewClient {
}
