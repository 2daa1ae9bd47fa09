package com.brilezo.search.agent;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient base of the app's chrome clients.
 */
public class BaseWebChromeClient extends WebChromeClient {
}
