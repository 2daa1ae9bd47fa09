/*
 * Assembles the collaborators of a BrowserFragment from one BrowserModule: a URL interceptor,
 * indicator layout params, a JavaScript interface, the web view with its web client and chrome
 * client, and share and download dialogs. initialize wraps every module factory in DoubleCheck, so
 * each object is made once per component. injectBrowserFragment creates the first six objects
 * eagerly and passes the two dialogs as Lazy handles that are built on first use.
 */
package com.brilezo.search.di.component.fragment;

import static dagger.internal.Preconditions.checkNotNull;

import android.widget.FrameLayout;

import com.brilezo.search.agent.UrlInterceptor;
import com.brilezo.search.common.view.webview.AdBlockWebViewClient;
import com.brilezo.search.common.view.webview.QuarkWebView;
import com.brilezo.search.common.view.webview.TitleWebChromeClient;
import com.brilezo.search.browser.di.BrowserModule;
import com.brilezo.search.browser.di.ProvideShareDialogFactory;
import com.brilezo.search.browser.di.ProvideJsInterfaceFactory;
import com.brilezo.search.browser.di.ProvideLayoutParamsFactory;
import com.brilezo.search.browser.di.ProvideDownloadDialogFactory;
import com.brilezo.search.browser.di.ProvideUrlInterceptorFactory;
import com.brilezo.search.browser.di.ProvideWebClientFactory;
import com.brilezo.search.browser.di.ProvideWebChromeClientFactory;
import com.brilezo.search.browser.di.ProvideWebViewFactory;
import com.brilezo.search.bridge.JsInterface;
import com.brilezo.search.dialog.DownloadDialog;
import com.brilezo.search.dialog.ShareDialog;
import com.brilezo.search.ui.browse.BrowserFragment;
import com.brilezo.search.ui.browse.BrowserFragmentInjector;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerUiComponent implements UiInjector {
  private Provider<UrlInterceptor> webClientProvider;

  private Provider<FrameLayout.LayoutParams> indicatorParamsProvider;

  private Provider<JsInterface> searchScriptProvider;

  private Provider<QuarkWebView> webViewProvider;

  private Provider<AdBlockWebViewClient> webViewControllerProvider;

  private Provider<TitleWebChromeClient> webChromeClientProvider;

  private Provider<ShareDialog> shareDialogProvider;

  private Provider<DownloadDialog> downloadDialogProvider;

  private DaggerUiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only providers are stored here; DoubleCheck postpones each factory's get until injection.
   */
  private void initialize(final Builder builder) {
    this.webClientProvider = DoubleCheck.provider(ProvideUrlInterceptorFactory.create(builder.browserModule));
    this.indicatorParamsProvider =
        DoubleCheck.provider(ProvideLayoutParamsFactory.create(builder.browserModule));
    this.searchScriptProvider =
        DoubleCheck.provider(ProvideJsInterfaceFactory.create(builder.browserModule));
    // Field names follow the fragment's injectors: webClient is the URL interceptor and
    // webViewController the web client, so check the factory before changing a type.
    this.webViewProvider = DoubleCheck.provider(ProvideWebViewFactory.create(builder.browserModule));
    this.webViewControllerProvider = DoubleCheck.provider(ProvideWebClientFactory.create(builder.browserModule));
    this.webChromeClientProvider = DoubleCheck.provider(ProvideWebChromeClientFactory.create(builder.browserModule));
    this.shareDialogProvider = DoubleCheck.provider(ProvideShareDialogFactory.create(builder.browserModule));
    this.downloadDialogProvider = DoubleCheck.provider(ProvideDownloadDialogFactory.create(builder.browserModule));
  }

  @Override
  public void inject(BrowserFragment fragment) {
    injectBrowserFragment(fragment);
  }

  /**
   * The web view is fetched after the interceptor, layout params and script interface and before
   * its web client and chrome client, so all six objects exist once this method returns. A second
   * fragment injected from the same component receives the very same web view and clients.
   */
  private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
    BrowserFragmentInjector.injectWebClient(instance, webClientProvider.get());
    BrowserFragmentInjector.injectIndicatorParams(instance, indicatorParamsProvider.get());
    BrowserFragmentInjector.injectSearchScript(instance, searchScriptProvider.get());
    BrowserFragmentInjector.injectWebView(instance, webViewProvider.get());
    BrowserFragmentInjector.injectWebController(instance, webViewControllerProvider.get());
    BrowserFragmentInjector.injectWebChromeClient(instance, webChromeClientProvider.get());
    // Lazy defers the share dialog until the fragment first calls get; every later get, and any
    // other fragment from this component, sees that one dialog.
    BrowserFragmentInjector.injectShareDialog(instance, DoubleCheck.lazy(shareDialogProvider));
    // The download dialog is deferred the same way, so it is never built if the fragment never
    // asks for it.
    BrowserFragmentInjector.injectDownloadDialog(instance, DoubleCheck.lazy(downloadDialogProvider));
    return instance;
  }

  public static final class Builder {
    private BrowserModule browserModule;

    private Builder() {}

    /**
     * Throws IllegalStateException without a BrowserModule, because every provider in initialize
     * is derived from it.
     */
    public UiInjector build() {
      if (browserModule == null) {
        throw new IllegalStateException(BrowserModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUiComponent(this);
    }

    /**
     * checkNotNull rejects null here, so the null test in build only fires when this setter is
     * skipped.
     */
    public Builder setBrowserModule(BrowserModule browserModule) {
      this.browserModule = checkNotNull(browserModule);
      return this;
    }
  }
}
