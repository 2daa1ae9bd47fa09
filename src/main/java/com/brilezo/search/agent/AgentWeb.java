package com.brilezo.search.agent;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress indicator on top, placed into a parent view.
 * Built as {@code AgentWeb.with(activity).setAgentWebParent(parent, layoutParams)
 * .useDefaultIndicator(indicatorColorRes).createAgentWeb()}, then {@code .ready()} and {@code .go(url)}.
 */
public class AgentWeb {

    private final Activity activity;
    private final ViewGroup parent;
    private final ViewGroup.LayoutParams layoutParams;
    private final int indicatorColorRes;
    private FrameLayout container;
    private WebView webView;
    private ProgressBar indicator;

    private AgentWeb(Builder builder) {
        this.activity = builder.activity;
        this.parent = builder.parent;
        this.layoutParams = builder.layoutParams;
        this.indicatorColorRes = builder.indicatorColorRes;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    /**
     * @return the lifecycle of the web view
     */
    public WebLifeCycle getWebLifeCycle() {
        // This makes a new object on each call. It acts on this AgentWeb's fields, so any instance
        // works.
        return new WebLifeCycle();
    }

    private void build() {
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new BaseWebViewClient());
        webView.setWebChromeClient(new BaseWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // indicator is assigned further down in build(), but progress only arrives once
                // loadUrl runs, after build() has returned.
                indicator.setProgress(newProgress);
                // Hidden at 100 and shown again when the next load starts.
                indicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        // Drawable.setTint needs API 21 or later.
        indicator.getProgressDrawable().setTint(ContextCompat.getColor(activity, indicatorColorRes));
        // 3 dp in pixels, truncated: at density 2.75 this gives 8.25, so 8.
        int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
        container = new FrameLayout(activity);
        container.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the web view, so the FrameLayout draws it on top.
        container.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The container, not the web view, goes into the parent, which is why onDestroy removes
        // the container.
        parent.addView(container, layoutParams);
    }

    public static class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColorRes;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /** Sets the parent view and the layout params the web view goes in with. */
        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** Sets the colour resource of the progress indicator. */
        public Builder useDefaultIndicator(int indicatorColorRes) {
            this.indicatorColorRes = indicatorColorRes;
            return this;
        }

        /** Creates the web container. */
        public PreAgentWeb createAgentWeb() {
            // Nothing is built yet. The web view is made by ready() or go().
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /**
     * A created container: {@code ready()} builds it into its parent, {@code go(url)} loads a page.
     */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            // Builds only once, so ready() may be called again. After onDestroy webView is null,
            // and a later ready() builds a fresh container.
            if (agentWeb.webView == null) {
                agentWeb.build();
            }
            return this;
        }

        public AgentWeb go(String url) {
            ready();
            agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }

    public class WebLifeCycle {

        /** Stops the page, takes the container out of its parent and destroys the web view. */
        public void onDestroy() {
            // A repeat call, or one before ready(), does nothing.
            if (webView == null) {
                return;
            }
            webView.stopLoading();
            // Taken out of the parent before destroy(), since a WebView must be out of the view
            // hierarchy when it is destroyed.
            parent.removeView(container);
            webView.destroy();
            webView = null;
        }
    }
}
