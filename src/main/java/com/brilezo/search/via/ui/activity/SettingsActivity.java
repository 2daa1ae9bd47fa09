/*
 * Settings screen that shows one page at a time in a container under a title bar, switching pages
 * with hide and show transactions and setting the title to match. bindEvents shows the root page.
 * onItemClick receives the clicked item's title as a String event on the main thread and, by
 * comparing it with string resources, opens another page, starts an external activity or runs one
 * of three cleanup actions. prepare injects the pages and FeedbackPresenter through
 * SettingsActivityComponent and registers the activity and the presenter on the event bus;
 * releaseResources unregisters both. Back and the left title button finish only from the root page
 * and otherwise return to it.
 */
package com.brilezo.search.via.ui.activity;

import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.binding.TitleContainerBinding;
import com.brilezo.search.common.view.layout.TitleView;
import com.brilezo.search.di.activity.SettingsActivityComponent;
import com.brilezo.search.business.di.WebModule;
import com.brilezo.search.feedback.page.FeedbackDialog;
import com.brilezo.search.feedback.page.NoPermissionPage;
import com.brilezo.search.feedback.page.StorageReadPage;
import com.brilezo.search.feedback.page.StorageReadWritePage;
import com.brilezo.search.feedback.page.StorageWritePage;
import com.brilezo.search.via.business.FeedbackPresenter;
import com.brilezo.search.via.business.locator.RequestLocator;
import lib.framework.core.widget.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingsActivity extends BaseActivity<TitleContainerBinding> implements TitleView.ButtonsClickListener {

    /**
     * dagger.Lazy page holders that return the same page on every get after the first, so
     * reopening a page finds it already added and only shows it.
     */
    dagger.Lazy<StorageWritePage> adBlockFragmentProvider;
    dagger.Lazy<StorageReadWritePage> webPageFragmentProvider;
    dagger.Lazy<StorageReadPage> searchFragmentProvider;
    dagger.Lazy<FeedbackDialog> feedbackFragmentProvider;
    dagger.Lazy<Intent> intentProvider;
    NoPermissionPage rootFragment;
    FeedbackPresenter settingsBusiness;

    /**
     * The page now shown; it is null until bindEvents shows the root, and switchFragment compares
     * it by identity.
     */
    private Fragment currentFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.a5;
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void initViews() {


    }

    @Override
    protected void handleEvent(ResultMessage message) {
        // Only the "success" status has an effect, showing a toast. Other statuses are ignored,
        // and a non-String status fails the cast.
        String status = (String) message.getStatus();
        switch (status) {
            case "success": {
                ToastUtils.show(R.string.ec);
                break;
            }
        }
    }

    @Override
    protected void loadData() {
        // Routes title-bar button clicks to onLeftClick and onRightClick.
        binding.titleView.setOnButtonsClickListener(this);
    }

    @Override
    protected void bindEvents() {
        // The root page is always the injected rootFragment, titled with R.string.dk.
        switchFragment(rootFragment, getString(R.string.dk));
    }

    @Override
    public void handleBack() {
        // From the root page, this runs the base back handling and then also calls finish. From
        // any other page, it returns to the root, which was only hidden and so keeps its state.
        if (currentFragment instanceof NoPermissionPage) {
            super.handleBack();
            finish();
        } else {
            switchFragment(rootFragment, getString(R.string.dk));
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public void onLeftClick(View view) {
        if (currentFragment instanceof NoPermissionPage) {
            finish();
        } else {
            switchFragment(rootFragment, getString(R.string.dk));
        }
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    protected void prepare() {
        SettingsActivityComponent.Builder builder = SettingsActivityComponent.newBuilder();
        builder.setModule(new WebModule(this));
        builder.build().inject(this);
        // register this activity and its business for messages
        EventBusHelper.register(this);
        EventBusHelper.register(settingsBusiness);

    }

    @Override
    protected void releaseResources() {
        EventBusHelper.unregister(this);
        if (settingsBusiness != null) {
            settingsBusiness.onDestroy();
            EventBusHelper.unregister(settingsBusiness);
            settingsBusiness = null;
        }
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

    }

    /**
     * Builds one transaction from two checks: whether the target was added before decides between
     * add and show, and whether a page is current decides whether that page is hidden first.
     * Example: with the root shown, opening the feedback page for the first time hides the root
     * and adds the feedback page, tagged with its title. Going back later hides the feedback page
     * and shows the root, which is still added. The open transition is used only when nothing was
     * shown before.
     */
    private void switchFragment(Fragment fragment, String title) {

        // Asking for the page already shown does nothing, not even a title update.
        if (currentFragment == fragment) return;
        if (!fragment.isAdded()) {
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(R.id.c4, fragment, title).commit();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(currentFragment).add(R.id.c4, fragment, title).commit();
            }
        } else {
            if (currentFragment == null) {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).show(fragment).commit();
            } else {
                getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE).hide(currentFragment).show(fragment).commit();
            }
        }
        // The title changes right away, while commit only schedules the transaction to run later
        // on the main thread.
        currentFragment = fragment;
        binding.titleView.setTitle(title);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(String title) {
        // Each resource string is looked up on every call and compared with equals, so the event
        // text must match the resource text exactly in the current locale; a title that matches
        // none of the resources is ignored. The first four matches open a page under the clicked
        // title, R.string.ac starts the injected Intent, and the last three clear the cache, the
        // cookies or the web storage through the search request from RequestLocator, passing this
        // activity's task key.
        if (title.equals(getString(R.string.bu))) {
            switchFragment(webPageFragmentProvider.get(), title);
        } else if (title.equals(getString(R.string.af))) {
            switchFragment(adBlockFragmentProvider.get(), title);
        } else if (title.equals(getString(R.string.bd))) {
            switchFragment(searchFragmentProvider.get(), title);
        } else if (title.equals(getString(R.string.cb))) {
            switchFragment(feedbackFragmentProvider.get(), title);
        } else if (title.equals(getString(R.string.ac))) {
            startActivity(intentProvider.get());
        } else if (title.equals(getString(R.string.bi))) {
            RequestLocator.getSearchRequest().clearCache(getHostContext(),getTaskKey());
        } else if (title.equals(getString(R.string.bj))) {
            RequestLocator.getSearchRequest().clearCookies(getTaskKey());
        } else if (title.equals(getString(R.string.bm))) {
            RequestLocator.getSearchRequest().clearWebStorage(getHostContext(),getTaskKey());
        }

    }
}
