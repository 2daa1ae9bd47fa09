/*
 * Factory methods for the browser screen's objects, read by factory classes in this package such
 * as ProvideWebViewFactory. The web view and its client both take their Context from the
 * AppComponent given to the constructor, so that component must be present before either is
 * requested.
 */
package com.brilezo.search.browser.di;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilezo.search.agent.UrlInterceptor;
import com.brilezo.search.ui.base.permission.contract.AppComponent;
import com.brilezo.search.common.view.webview.AdBlockWebViewClient;
import com.brilezo.search.common.view.webview.TitleWebChromeClient;
import com.brilezo.search.common.view.webview.QuarkWebView;
import com.brilezo.search.dialog.DownloadDialog;
import com.brilezo.search.dialog.ShareDialog;
import com.brilezo.search.bridge.JsInterface;

/**
 * Supplies the browser screen's objects. Each provide method builds a new instance per call,
 * except the dialogs, which come from their newInstance methods.
 */
public class BrowserModule {
	
	/**
	 * Source of the Context used by provideWebView and provideWebClient.
	 */
	private AppComponent component;
	
	
	public BrowserModule(AppComponent component) {
		this.component = component;
	}
	
	JsInterface provideJsInterface() {
		return new JsInterface();
	}
	
	DownloadDialog provideDownloadDialog() {
		return DownloadDialog.newInstance();
	}
	
	/**
	 * Both dimensions are MATCH_PARENT, so a view added with these params fills its FrameLayout
	 * parent.
	 */
	FrameLayout.LayoutParams provideLayoutParams() {
		return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}
	
	/**
	 * The returned interceptor answers false to every call.
	 */
	UrlInterceptor provideUrlInterceptor() {
		return new NoOpUrlInterceptor(this);
	}
	
	TitleWebChromeClient provideWebChromeClient() {
		return new TitleWebChromeClient();
	}
	
	QuarkWebView provideWebView() {
		return new QuarkWebView(component.getContext());
	}
	
	AdBlockWebViewClient provideWebClient() {
		return new AdBlockWebViewClient(component.getContext());
	}
	
	ShareDialog provideShareDialog() {
		return ShareDialog.newInstance();
	}
	
}
