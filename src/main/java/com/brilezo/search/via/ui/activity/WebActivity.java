/*
 * Shows a single web page in an AgentWeb view placed inside the root layout, loading the URL
 * passed as the "webPagerUrl" intent extra. initViews reads the layout parameters that only
 * bindEvents creates, so bindEvents has to run first for the web view to fill its parent.
 * onDestroy ends the web view's lifecycle and empties the root layout before the base class is
 * destroyed.
 */
package com.brilezo.search.via.ui.activity;

import app.request.model.ResultMessage;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.view.ViewGroup;

import com.brilezo.search.R;
import com.brilezo.search.agent.AgentWeb;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.binding.TitleListBinding;
import com.brilezo.search.common.view.layout.TitleView;

public class WebActivity extends BaseActivity<TitleListBinding> implements TitleView.ButtonsClickListener {


    private AgentWeb agentWeb;
    private LinearLayoutCompat.LayoutParams layoutParams;

    @Override
    protected int getLayoutId() {
        return R.layout.a7;
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void initViews() {
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.rootLayout, layoutParams).useDefaultIndicator(R.color.ag).createAgentWeb();
        preAgentWeb.ready();
        // go loads the extra's URL; if the extra is missing, getStringExtra returns null and that
        // null is what go receives.
        agentWeb = preAgentWeb.go(getIntent().getStringExtra("webPagerUrl"));
    }

    @Override
    protected void handleEvent(ResultMessage message) {

    }

    @Override
    protected void loadData() {
        binding.titleView.setOnButtonsClickListener(this);
    }

    @Override
    protected void bindEvents() {
        layoutParams = new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean showBackButton() {
        return false;
    }

    @Override
    public void onLeftClick(View view) {
        // Finishes directly, without stepping back through the page's web history.
        finish();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    protected void onDestroy() {
        // agentWeb stays null if initViews never ran, and then there is no web view to destroy or
        // remove.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
            binding.rootLayout.removeAllViews();
        }
        super.onDestroy();
    }


    @Override
    protected void prepare() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected String[] getPermissions() {
        // Returns null instead of an array, while the other activities here ask for the two
        // storage permissions.
        return null;
    }

    @Override
    protected void onPermissionDenied() {

    }
}
