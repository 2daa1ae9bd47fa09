/*
 * Keeps a TabLayout in step with events and reports tab choices to the model type request together
 * with this fragment's task key. "setTabLayoutTabs" rebuilds the tabs from a non-empty string
 * array, "cleanTabs" removes them, and "setTab" moves the indicator. selectedPosition records the
 * intended tab, so a reselect either refreshes that tab or moves the indicator back to it.
 */
package com.brilezo.search.ui.browse;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;

import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.TabLayoutBinding;
import com.brilezo.search.via.business.locator.RequestLocator;
import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

public class TabsFragment extends PermissionBindingFragment<TabLayoutBinding> implements
        TabLayout.BaseOnTabSelectedListener {
    /**
     * Position the fragment treats as current; set by onTabSelected, by "setTab" events and reset
     * to 0 when tabs are rebuilt.
     */
    private int selectedPosition;

    public static TabsFragment newInstance() {
        return new TabsFragment();
    }

    private void setTabs(String[] tabs) {
        // Reset before rebuilding, because the first tab added to an empty TabLayout becomes
        // selected, which fires onTabSelected with position 0 once the listener is attached.
        selectedPosition = 0;
        binding.tabLayout.removeAllTabs();
        forceGc();
        for (String tab : tabs) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tab));
        }
    }

    @Override
    protected void initArguments() {
        EventBusHelper.register(this);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        switch ((String) msg.getStatus()) {
            case "setTabLayoutTabs":
                String[] tabs = (String[]) msg.getBody();
                // A null or empty array is ignored, so the existing tabs stay.
                if (tabs != null && tabs.length != 0) {
                    setTabs(tabs);
                }
                break;
            case "cleanTabs":
                // Removes the tabs but leaves selectedPosition as it was.
                binding.tabLayout.removeAllTabs();
                break;
            case "setTab":
                selectedPosition = (int) msg.getBody();
                // setScrollPosition only moves the indicator and does not select the tab, so
                // onTabSelected does not fire and selectedPosition is updated by hand here.
                binding.tabLayout.setScrollPosition(selectedPosition, 0, true);
                break;
        }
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
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the current tab refreshes it; otherwise the indicator snaps back
        if (selectedPosition == tab.getPosition()) {
            RequestLocator.getModelTypeRequest().notifyGetUrl(getTaskKey());
        } else {
            // Example: tab 0 is selected and a "setTab" event moves the indicator to 2; tapping
            // tab 0 reselects position 0, which differs from 2, so the indicator returns to 2.
            binding.tabLayout.setScrollPosition(selectedPosition, 0, true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        selectedPosition = tab.getPosition();
        // Each real selection tells the request which pager position to show, keyed by this
        // fragment's task key.
        RequestLocator.getModelTypeRequest().setRecyclerViewPager(tab.getPosition(), getTaskKey());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    protected void initView() {
        // Sets the inherited readyToDispatch flag once the view has been initialised.
        readyToDispatch = true;
    }

    @Override
    protected void loadData() {
        // The tab listener is attached here, so tabs added before this call do not reach
        // onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public void onSaveState(Bundle outState) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.b3;
    }

    @Override
    protected void initListeners() {
    }
}
