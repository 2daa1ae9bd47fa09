/*
 * Runs one browser tab as a web view that is driven by messages. Its injected web view and clients
 * are wired up at setup, and loadPage loads the tab's model when data loads. handleEvent sends
 * each command, by its status, to every tab, to the first tab, or only to the tab whose pager key
 * matches the body. Page events flow back out: the model's script runs after the first page
 * finishes loading, visited pages go to history, and title changes are reported under the pager
 * key. Changed preferences arrive on EventBus and re-apply the matching web view or ad-block
 * setting.
 */
package com.brilezo.search.ui.browse;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.brilezo.search.R;
import com.brilezo.search.agent.UrlInterceptor;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.SwipeBackLayoutBinding;
import com.brilezo.search.bridge.JsInterface;
import com.brilezo.search.browser.di.BrowserModule;
import com.brilezo.search.common.entity.bus.PreferenceBus;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.common.view.webview.AdBlockWebViewClient;
import com.brilezo.search.common.view.webview.QuarkWebView;
import com.brilezo.search.common.view.webview.TitleWebChromeClient;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.di.component.fragment.DaggerUiComponent;
import com.brilezo.search.dialog.DownloadDialog;
import com.brilezo.search.dialog.ShareDialog;
import com.brilezo.search.via.business.locator.HistoryServiceLocator;
import com.brilezo.search.via.business.locator.RequestLocator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

/**
 * One browser tab: a web view showing its site searched for the keyword, or the home page. The
 * pager adapter tags it with its position, and messages for one tab name it as
 * "browserFragment:<position>".
 */
public class BrowserFragment extends PermissionBindingFragment<SwipeBackLayoutBinding> implements
        AdBlockWebViewClient.PageEventListener, TitleWebChromeClient.TitleListener, DownloadListener {
    /**
     * Filled by injection, as are the fields below it; nothing else in this class assigns them.
     */
    UrlInterceptor webClient;
    /**
     * Used as the layout params when the web view is added to the swipe-back layout.
     */
    FrameLayout.LayoutParams indicatorParams;
    JsInterface searchScript;
    QuarkWebView webView;
    AdBlockWebViewClient webController;
    TitleWebChromeClient webChromeClient;
    /**
     * Lazy, so each dialog is built only when its first share or download asks for it.
     */
    dagger.Lazy<ShareDialog> shareDialog;
    dagger.Lazy<DownloadDialog> downloadDialog;

    /**
     * The site and keyword this tab searches; null shows the home page.
     */
    private ModelTable model;
    /**
     * Set when the site's page is requested, so its script runs once that page has loaded.
     */
    private boolean scriptPending;
    /**
     * The model last loaded; a tab handed another one loads it when it is shown.
     */
    private ModelTable loadedModel;

    /**
     * The model is set afterwards through setModel, and the pager tag is the tab's position.
     */
    public static BrowserFragment newInstance() {
        return new BrowserFragment();
    }

    public void setModel(ModelTable model) {
        // This does not reload the page; the change is picked up by loadPage, or later by the
        // "pageTitleChange" check that compares model with loadedModel.
        this.model = model;
    }

    /**
     * Loads the site's search page for the keyword, or the home page without a site. Before the
     * web view exists this does nothing: loadData loads it then.
     */
    public void loadPage() {
        if (webView == null) {
            return;
        }
        // Recorded before loading, so a later setModel with another object makes loadedModel !=
        // model and triggers a reload.
        loadedModel = model;
        if (model == null) {
            webView.loadUrl(CommonUtils.indexUrl);
            return;
        }
        // Set before the load starts, so onPageLoadFinished sees it when this page finishes.
        scriptPending = model.getScriptEnabled();
        // The model's url is a format pattern: for example "/s?q=%s" with the keyword "cat" loads
        // "/s?q=cat".
        webView.loadUrl(String.format(model.getUrl(), model.getKeyword()));
    }

    private String getPagerKey() {
        // For example, tag "2" gives "browserFragment:2", which is the body that tab-specific
        // messages must carry.
        return String.format("browserFragment:%s", getTag());
    }

    @Override
    protected void initArguments() {
        // Injection fills the web view, the clients and the dialogs that initListeners, initView
        // and handleEvent use.
        DaggerUiComponent.builder().setBrowserModule(new BrowserModule(this)).build().inject(this);
        // Undone in releaseResources.
        EventBusHelper.register(this);
    }

    @Override
    protected void initListeners() {
        webController.setPageListener(this);
        webChromeClient.setTitleListener(this);
        webView.setWebViewClient(webController);
        webView.setWebChromeClient(webChromeClient);
        webView.setDownloadListener(this);
        // Page scripts reach the object returned by setData under the name "JsInterface", and it
        // carries this tab's task key.
        webView.addJavascriptInterface(searchScript.setData(getTaskKey()), "JsInterface");
    }

    @Override
    protected void initView() {
        // The injected web view becomes a child of the swipe-back layout.
        binding.swipeBackLayout.addView(webView, indicatorParams);
    }

    @Override
    protected void loadData() {
        loadPage();
    }

    @Override
    protected void releaseResources() {
        // Unregistering comes before destroy, so no later message can reach a destroyed web view.
        EventBusHelper.unregister(this);
        if (webView != null) {
            webView.destroy();
        }
    }

    /**
     * findText goes to every tab; loadUrl goes to the first; the others act only in the tab their
     * body names.
     */
    @Override
    public void handleEvent(ResultMessage msg) {
        // Every status is expected to be a String; the cast fails for any other type.
        final String status = (String) msg.getStatus();
        if ("findText".equals(status)) {
            webView.findAllAsync((String) msg.getBody());
            return;
        }
        if ("loadUrl".equals(status)) {
            // Tag "0" is the pager's first position, so only that tab loads the url.
            if ("0".equals(getTag())) {
                webView.loadUrl((String) msg.getBody());
            }
            return;
        }
        // Compared once here and used both for the lifecycle switch and for the tab-only commands
        // below.
        final boolean named = getPagerKey().equals(msg.getBody());
        if ("setWebLiteCycle".equals(status)) {
            // Only the shown tab runs; the others pause.
            if (named) {
                webView.onResume();
            } else {
                webView.onPause();
            }
            return;
        }
        // Every status after this point applies only to the tab named in the body.
        if (!named) {
            return;
        }
        switch (status) {
            case "currentGoBack":
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case "currentGoForward":
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case "stopPager":
                webView.stopLoading();
                break;
            case "refreshPage":
                webView.reload();
                break;
            case "share":
                shareDialog.get().showWithContent(getHostActivity().getSupportFragmentManager(), webView.getUrl(), webView.getTitle());
                break;
            case "getUrl":
                RequestLocator.getModelTypeRequest().openSearch(webView.getUrl(), getTaskKey());
                break;
            case "pageTitleChange":
                // The comparison is by reference: if the pager gave this tab a new model since its
                // last load, the new model's page loads now, before the title is reported.
                if (loadedModel != model) {
                    loadPage();
                }
                RequestLocator.getSettingRequest().setPagerTitle(webView.getTitle(), getTaskKey());
                RequestLocator.getModelTypeRequest().notifyPagerStateChange(getPagerKey(), getTaskKey());
                break;
            case "getCurrentModelType":
                // Without a model, as on the home page, null is sent as the model id.
                RequestLocator.getModelTypeRequest().setModelType(model == null ? null : model.getModelId(), getTaskKey());
                break;
            case "findTextNext":
                webView.findNext(true);
                break;
            // Searching backwards through the found matches, as findTextNext searches forwards.
            case "findTextForword":
                webView.findNext(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPreferenceEvent(PreferenceBus preferenceBus) {
        final String key = preferenceBus.getPREFERENCE_ID();
        // Each preference id re-applies one setting; only the first match runs, and ids that match
        // none are ignored.
        if (getString(R.string.ee).equals(key)) {
            webController.refreshAdBlockSetting();
        } else if (getString(R.string.cf).equals(key)) {
            webView.setFontSize();
        } else if (getString(R.string.ef).equals(key)) {
            webView.setJavaScript();
        } else if (getString(R.string.eg).equals(key)) {
            webView.setTrace();
        } else if (getString(R.string.em).equals(key)) {
            webView.setUserAgent();
        } else if (getString(R.string.eh).equals(key)) {
            webView.setZoomPage();
        }
    }

    @Override
    public void onPageLoadStarted() {
    }

    @Override
    public void onPageLoadFinished(WebView view, String url) {
        // The flag is cleared before the script runs, so only the first finished load after
        // loadPage runs it; later navigation within the tab does not.
        if (scriptPending) {
            scriptPending = false;
            view.evaluateJavascript(model.getScript(), null);
        }
    }

    @Override
    public void onUrlRecorded(String url) {
    }

    @Override
    public void onHistoryRecorded(String title, String url) {
        // Each recorded page becomes a new history row, sent under this tab's task key.
        HistoryServiceLocator.getHistoryRequest().addHistory(new HistoryTable(null, title, url), getTaskKey());
    }

    @Override
    public void onTitleReceived(String title) {
        // Only the pager key is sent; the receiver reads the title back through the
        // "pageTitleChange" message.
        RequestLocator.getModelTypeRequest().notifyTitleChange(getPagerKey(), getTaskKey());
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The user agent is not passed on; the dialog gets the url, content disposition, mime type
        // and length.
        downloadDialog.get().showDownload(getHostActivity().getSupportFragmentManager(), url, contentDisposition, mimetype, contentLength);
    }

    @Override
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    protected String[] getRequiredPermissions() {
        return null;
    }

    @Override
    protected void onPermissionDenied() {
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ax;
    }
}
