/*
 * Configures a WebView from stored preferences as it is built: each constructor runs initSettings,
 * which sets fixed options, captures the default user agent and then applies the preference-driven
 * settings. The default user agent is cached in preferences under "userAgentNormal" on first use,
 * so later instances start from that stored string. The public setters reread their preference on
 * every call, so they can be called again after a setting changes.
 */
package com.brilezo.search.common.view.webview;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brilezo.search.R;

import lib.frame.core.PrefManager;

/**
 * 按偏好设置配置的WebView封装
 */
public class QuarkWebView extends WebView {
    /**
     * Filled by initUserAgent before applyDefaultSettings runs; setUserAgent and
     * replaceUserAgentVersion read it, so that order must hold.
     */
    private String              defaultUserAgent;


    /**
     * 用给定内容替换默认UA中第一对括号里的部分
     */
    public String replaceUserAgentVersion(String version) {
        // Needs "(" before ")" in the default UA, or substring throws. For example, "Mozilla/5.0
        // (Linux; Android 9) X" with version "Y" gives "Mozilla/5.0 (Y) X". replace swaps every
        // occurrence of the bracketed text, not just the first.
        int start = defaultUserAgent.indexOf("(");
        int end = defaultUserAgent.indexOf(")");
        String bracketed = defaultUserAgent.substring(start + 1, end);
        return defaultUserAgent.replace(bracketed, version);
    }



    /**
     * 根据偏好设置应用WebView设定
     */
    private void applyDefaultSettings() {
        // setTrace runs after initSettings has switched the database and app cache on, so the
        // stored preference (default false) has the final say.
        setTrace(); // 数据库与缓存
        setFontSize(); // 字体大小
        setJavaScript(); // 是否支持JavaScript
        setUserAgent(); // UA头
        setZoomPage(); // 是否可以缩放
    }



    public void setFontSize() {
        // Stored as a string and parsed as an int, so a non-numeric value throws
        // NumberFormatException; the default is the first entry of R.array.b.
        String size = PrefManager.getInstance().getPreferences().getString(getResources().getString(R.string.cf), getResources().getStringArray(R.array.b)[0]);
        getSettings().setTextZoom(Integer.parseInt(size));
    }

    public void setJavaScript() {
        boolean enabled = PrefManager.getInstance().getPreferences().getBoolean(getResources().getString(R.string.ef), true);
        getSettings().setJavaScriptEnabled(enabled);
        // The same flag also governs whether scripts may open windows.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setTrace() {
        boolean openFlag = PrefManager.getInstance().getPreferences().getBoolean(getResources().getString(R.string.eg), false);
        getSettings().setDatabaseEnabled(openFlag);
        getSettings().setAppCacheEnabled(openFlag);
    }

    public void setUserAgent() {
        // Type 0 appends a fixed suffix to the default UA. A type equal to the length of R.array.j
        // picks the custom string stored under R.string.el, falling back to the default UA. Any
        // other type takes the preset stored under R.string.em. With a four-entry array, for
        // example, type 4 is custom and types 1 to 3 are presets.
        int type = PrefManager.getInstance().getPreferences().getInt(getResources().getString(R.string.ag), 0);
        if (type == 0) {
            String userAgent = defaultUserAgent + " QuarkSearch/2.0 ";
            getSettings().setUserAgentString(userAgent);
        } else if (type == getResources().getStringArray(R.array.j).length) {
            String userAgent = PrefManager.getInstance().getPreferences().getString(getResources().getString(R.string.el), defaultUserAgent);
            getSettings().setUserAgentString(userAgent);
        } else {
            String ua = PrefManager.getInstance().getPreferences().getString(getResources().getString(R.string.em), getResources().getStringArray(R.array.j)[0]);
            // The preset does not replace the whole UA; it only takes the place of the first
            // bracketed part of the default UA.
            getSettings().setUserAgentString(replaceUserAgentVersion(ua));
        }
    }

    public void setZoomPage() {
        // Zoom support and the built-in zoom gestures follow the same flag, which defaults to on.
        boolean openFlag = PrefManager.getInstance().getPreferences().getBoolean(getResources().getString(R.string.eh), true);
        getSettings().setSupportZoom(openFlag);
        getSettings().setBuiltInZoomControls(openFlag);
    }



    /**
     * 配置WebView的特性。
     */
    private void initSettings() {
        WebSettings settings = getSettings();
        settings.setAllowFileAccess(true); // 允许访问文件
        initUserAgent(settings);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setBlockNetworkImage(true); // 设置图片默认不加载
        settings.setSupportMultipleWindows(false); // 不支持多窗口
        settings.setDisplayZoomControls(false); // 隐藏缩放按钮
        settings.setLoadWithOverviewMode(true); // 设置显示所有页面内容
        settings.setGeolocationEnabled(true); // 定位授权
        settings.setDomStorageEnabled(true); // 打开本地缓存提供JS调用

        settings.setUseWideViewPort(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        // Overridden by setTrace when applyDefaultSettings runs at the end of this method.
        settings.setAppCacheEnabled(true); // 设置启用缓存
        settings.setDatabaseEnabled(true);
        // 支持使用插件的页面
        settings.setPluginState(WebSettings.PluginState.ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Called last so that preference values override the fixed choices made above.
        applyDefaultSettings();
    }

    /**
     * 初始化User Agent字符串，首次读取时保存到偏好设置中。
     */
    private void initUserAgent(WebSettings settings) {
        // An empty or missing stored value means first use: the current settings string is both
        // kept and saved for later instances.
        String userAgent = PrefManager.getInstance().getPreferences().getString("userAgentNormal", null);
        if (TextUtils.isEmpty(userAgent)) {
            defaultUserAgent = settings.getUserAgentString();
            PrefManager.getInstance().getPreferences().put("userAgentNormal", settings.getUserAgentString());
        } else {
            defaultUserAgent = userAgent;
        }
    }



    public QuarkWebView(Context context) {
        super(context);
        // Every constructor configures the view immediately after super, so each instance is ready
        // to use once it is built.
        initSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public QuarkWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSettings();
    }
}
