/*
 * Start screen that drives startup through event-bus messages. initViews asks the splash request
 * to set the home page and load the assets. handleEvent then imports models on "loadAdBlock",
 * resolves the home page URL on "setHomePage", finishes on "initError" and opens the main screen
 * on "splashMainActivity". prepare injects the main Intent and SplashBusiness through
 * SplashActivityComponent and registers both the activity and the business on the event bus;
 * releaseResources unregisters them. Back moves the task to the background instead of closing it,
 * and a denied storage permission finishes the activity.
 */
package com.brilezo.search.via.ui.activity;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.brilezo.search.R;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.di.activity.SplashActivityComponent;
import com.brilezo.search.business.di.SplashModule;
import com.brilezo.search.via.business.SplashBusiness;
import com.brilezo.search.via.business.locator.SplashServiceLocator;
import com.github.zackratos.ultimatebar.UltimateBar;
import com.ljy.devring.DevRing;

public class SplashActivity extends BaseActivity implements FragmentHost {

    Intent mainIntent;
    SplashBusiness splashBusiness;


    @Override
    protected int getLayoutId() {
        return R.layout.a6;
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void initViews() {
        SplashServiceLocator.getSplashRequest().setHomePage();
        SplashServiceLocator.getSplashRequest().loadAssets(getAssets());

    }

    @Override
    protected void handleEvent(ResultMessage message) {
        String status = (String) message.getStatus();
        switch (status) {

            case "splashMainActivity": {
                // Starts the injected main Intent and then finishes, so the splash screen does not
                // stay on the back stack.
                startActivity(mainIntent);
                finish();
                break;
            }

            case "loadAdBlock": {
                SplashServiceLocator.getSplashRequest().importModels(getResources(), getTaskKey());
                break;
            }

            case "initError": {
                finish();
                break;
            }

            case "setHomePage": {
                // Example: with three preset URLs, a stored index of 1 picks the second preset,
                // while a stored index of 3 reads the custom URL preference. If no custom URL is
                // saved, the current CommonUtils.indexUrl is kept. A missing index defaults to 0,
                // the first preset.
                String[] urls = getResources().getStringArray(R.array.d);
                int index = DevRing.cacheManager().getPreferences().getInt(getString(R.string.cn), 0);
                // the index just past the preset list selects the custom home page
                CommonUtils.indexUrl = urls.length == index ? DevRing.cacheManager().getPreferences().getString(getString(R.string.cl), CommonUtils.indexUrl) : getResources().getStringArray(R.array.d)[index];
                break;
            }

        }
    }

    @Override
    public void handleBack() {
        // Back keeps the task alive and moves it behind other apps rather than finishing this
        // activity.
        moveTaskToBack(true);
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void bindEvents() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bars, navigation included, are hidden again on every focus gain rather than only
        // once.
        if (hasFocus) {
            UltimateBar.Builder barBuilder = UltimateBar.Companion.with(this);
            barBuilder.applyNavigation(true);
            barBuilder.create().hideBar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
    protected void prepare() {
        SplashActivityComponent.Builder builder = SplashActivityComponent.newBuilder();
        builder.setModule(new SplashModule(this));
        builder.build().inject(this);
        // register this activity and its business for messages
        EventBusHelper.register(this);
        EventBusHelper.register(splashBusiness);

    }

    @Override
    protected void releaseResources() {
        if (splashBusiness != null) {
            splashBusiness.onDestroy();
            EventBusHelper.unregister(splashBusiness);
            splashBusiness = null;
        }
        EventBusHelper.unregister(this);
    }

    /**
     * Please return a string array that requires a dynamic permission.
     *
     * @return permission string array
     */
    @Override
    protected String[] getPermissions() {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    protected void onPermissionDenied() {
        finish();
    }
}
