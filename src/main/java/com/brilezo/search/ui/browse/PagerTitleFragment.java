/*
 * Shows a pager title in a single text view whose text is replaced by "setPagerTitle" events
 * carrying a string body. Clicking the gy view asks the model type request to notifyGetUrl with
 * this fragment's task key. It registers on the event bus in initArguments and unregisters in
 * releaseResources.
 */
package com.brilezo.search.ui.browse;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.binding.TextViewBinding;
import com.brilezo.search.browser.di.BrowserModuleDependencies;
import com.brilezo.search.di.component.fragment.DaggerEmptyComponent;
import com.brilezo.search.via.business.locator.RequestLocator;
import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

public class PagerTitleFragment extends PermissionBindingFragment<TextViewBinding> implements
        View.OnClickListener {
    public static PagerTitleFragment newInstance() {
        return new PagerTitleFragment();
    }

    @Override
    protected void initArguments() {
        // Injection uses the empty component, so this fragment receives no injected fields beyond
        // the dependencies object.
        DaggerEmptyComponent.builder()
                .setBrowserModuleDependencies(new BrowserModuleDependencies(this))
                .build().inject(this);
        EventBusHelper.register(this);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
    }

    @Override
    public void handleEvent(ResultMessage msg) {
        switch ((String) msg.getStatus()) {
            case "setPagerTitle":
                // The body is cast to String; any other status is ignored.
                binding.textView.setText((String) msg.getBody());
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
    public void onClick(View v) {
        // loadData sets this listener on the text view, and only a view with id gy triggers the
        // request.
        if (v.getId() == R.id.gy) {
            RequestLocator.getModelTypeRequest().notifyGetUrl(getTaskKey());
        }
    }

    @Override
    protected String[] getRequiredPermissions() {
        return null;
    }

    @Override
    protected void onPermissionDenied() {
    }

    @Override
    protected void initView() {
        // Sets the inherited readyToDispatch flag once the view has been initialised.
        readyToDispatch = true;
    }

    @Override
    protected void loadData() {
        binding.textView.setOnClickListener(this);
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
        return R.layout.b4;
    }

    @Override
    protected void initListeners() {
    }
}
