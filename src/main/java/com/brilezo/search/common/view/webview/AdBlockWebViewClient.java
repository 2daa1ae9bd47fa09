/*
 * For each request, decides whether to answer with an empty body instead of loading it, using an
 * on/off preference and a host-list check, and bumps a stored counter for each block.
 * onPageStarted sets a flag that the next onPageFinished uses up, so history is reported at most
 * once per started load. The finish handler also hands the page URL to the listener. The listener
 * is optional: without one, blocking still works but no page events are reported.
 */
package com.brilezo.search.common.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.brilezo.search.R;
import com.brilezo.search.agent.BaseWebViewClient;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.via.repertory.bean.HostFilter;

import java.io.ByteArrayInputStream;

import lib.frame.core.PrefManager;

/**
 * A WebViewClient that counts and blocks requests to listed hosts.
 * It also reports page events and history.
 */
public class AdBlockWebViewClient extends BaseWebViewClient {
    /**
     * Read at construction and again only in refreshAdBlockSetting, with true as the default when
     * nothing is stored, so a changed switch takes effect only after refreshAdBlockSetting is
     * called.
     */
    private boolean       adBlockEnabled;
    private Context       context;
    private PageEventListener pageListener;
    /**
     * Set in onPageStarted and cleared in onPageFinished after use, so a second finish for the
     * same load records nothing.
     */
    private boolean needRecordHistory;


    public AdBlockWebViewClient(Context context) {
        this.context = context;
        adBlockEnabled = PrefManager.getInstance().getPreferences().getBoolean(context.getString(R.string.ee), true);
    }

    /**
     * 设置具体响应页面事件的订阅者
     *
     * @param listener 订阅页面事件的订阅者
     */
    public void setPageListener(PageEventListener listener) {
        this.pageListener = listener;
    }

    /**
     * 重新读取广告过滤开关。
     */
    public void refreshAdBlockSetting() {
        adBlockEnabled = PrefManager.getInstance().getPreferences().getBoolean(context.getString(R.string.ee), true);
    }



    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageListener == null) {
            return;
        }

        // Sent before the history check so the display updates on every finish, including finishes
        // that are not recorded.
        pageListener.onPageLoadFinished(view, url); // 通知表现层更新网址等显示内容

        if (!needRecordHistory) {
            return; // 防止历史记录中出现多余的页面
        } else {
            needRecordHistory = false;
        }
        // The back/forward list entry supplies the final title and URL; when there is no entry,
        // the callback URL is used for both the title and the address.
        WebHistoryItem item = view.copyBackForwardList().getCurrentItem();
        if (item == null) {
            // The bundled local start page is kept out of history.
            if(!url.equals("file:///android_asset/index.html")){
                pageListener.onHistoryRecorded(url, url); // 记录浏览器历史
            }
        } else {
            String title = item.getTitle();
            String recordUrl = item.getUrl();
            if(!recordUrl.equals("file:///android_asset/index.html")){
                pageListener.onHistoryRecorded(title, recordUrl); // 记录浏览器历史
            }
        }
        // Runs only after the history pass above, so at most once per started load. Every page
        // except CommonUtils.indexUrl has its URL passed through firstMatch, and the result goes
        // to onUrlRecorded.
        if (!url.equals(CommonUtils.indexUrl)) {
            String firstUrl = CommonUtils.firstMatch(url);
            pageListener.onUrlRecorded(firstUrl);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Arms the one-shot history record for the coming onPageFinished.
        needRecordHistory = true;
        if (pageListener != null) {
            pageListener.onPageLoadStarted();
        }
    }

    /**
     * 广告过滤。super hands the request's URL to the overload below, which counts and blocks it.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // A request is blocked only when the switch is on and the host check matches; otherwise it
        // falls through to the base client.
        if (adBlockEnabled && HostFilter.isHostListed(url)) {
            // 累加过滤计数，并返回空内容以阻止这次请求
            synchronized (AdBlockWebViewClient.class) {
                PrefManager.getInstance().getPreferences().put(this.context.getString(R.string.ad), PrefManager.getInstance().getPreferences().getInt(context.getString(R.string.ad), 0) + 1);
            }
            // An empty text/plain body stands in for the real response, so the page gets nothing
            // from that host.
            return new WebResourceResponse("text/plain", "UTF-8",
                    new ByteArrayInputStream("".getBytes()));
        }
        return super.shouldInterceptRequest(view, url);
    }



    public interface PageEventListener {

        /**
         * 一个页面被要求加载了。
         */
        void onPageLoadStarted();

        /**
         * 页面加载完成
         */
        void onPageLoadFinished(WebView view, String url);

        /**
         * 良好格式的网址被提取了出来。
         */
        void onUrlRecorded(String url);

        /**
         * 浏览历史被记录
         *
         * @param title 标题
         * @param url 网址。注意，这里的网址不一定是用户输入的那个网址，而是最终加载完毕的实际网址。
         */
        void onHistoryRecorded(String title, String url);
    }
}
