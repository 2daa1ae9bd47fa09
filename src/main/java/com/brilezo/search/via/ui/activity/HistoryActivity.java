/*
 * Hosts the history list screen. prepare builds the injection component, injects the business
 * handler and the fragment, and registers both the activity and the handler on the event bus;
 * bindEvents places the fragment into container R.id.c2. The title bar's right button offers a
 * clear action in a snackbar, and a "finishedHistory" event closes the screen. releaseResources
 * undoes the registrations and drops the handler.
 */
package com.brilezo.search.via.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.binding.FrameTitleBarBinding;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.di.activity.HistoryActivityComponent;
import com.brilezo.search.business.di.MainModule;
import com.brilezo.search.ui.browse.HistoryFragment;
import com.brilezo.search.via.business.HistoryBusiness;

import javax.inject.Inject;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;

public class HistoryActivity extends BaseActivity<FrameTitleBarBinding> implements TitleView.ButtonsClickListener {

    /**
     * Filled in by prepare and torn down and nulled in releaseResources.
     */
    @Inject
    HistoryBusiness businessHandler;

    @Inject
    HistoryFragment historyFragment;


    @Override
    protected String[] getPermissions() {
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    @Override
    protected void onPermissionDenied() {
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a2;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public void onRightClick(View view) {
        // The snackbar stays up for 3000 ms, and its action passes the activity to
        // ClearHistoryClickListener.
        Snackbar.make(binding.frameLayout, getString(R.string.bl), 3000)
                .setAction(getString(R.string.bo), new ClearHistoryClickListener(this)).show();
    }

    @Override
    protected void loadData() {
        binding.titleView.setOnButtonsClickListener(this);
    }

    @Override
    protected void bindEvents() {
        addFragment(R.id.c2, historyFragment);
    }

    @Override
    protected void prepare() {
        // Injection has to happen before registering businessHandler, which stays null until
        // inject fills it.
        HistoryActivityComponent.Builder builder = HistoryActivityComponent.newBuilder();
        builder.setModule(new MainModule(this));
        builder.build().inject(this);
        EventBusHelper.register(this);
        EventBusHelper.register(businessHandler);
    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
        // Because the handler is nulled after teardown, a repeated release skips this block.
        if (businessHandler != null) {
            businessHandler.onDestroy();
            EventBusHelper.unregister(businessHandler);
            businessHandler = null;
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void handleEvent(ResultMessage resultMessage) {
        // Only "finishedHistory" is handled, and every other status is ignored.
        switch ((String) resultMessage.getStatus()) {
            case "finishedHistory":
                finish();
                break;
        }
    }
}
