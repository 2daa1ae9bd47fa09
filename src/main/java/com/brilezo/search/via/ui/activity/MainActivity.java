/*
 * Drives the main search and browse screen. prepare injects the business objects and registers
 * them and the activity on the event bus, while loadData and bindEvents hook up listeners,
 * adapters and the snap helper. handleEvent dispatches on a status string and mostly forwards to
 * RequestLocator requests keyed "browserFragment:" plus currentPageIndex. That index is shared
 * state, written by the layout manager's selection callback and by submitUrl, textSearch and
 * setRecyclerViewPager. The top view pager serves as a swipe gesture: item 1 is its rest position,
 * and a swipe to item 0 or 2 moves the result list back or forward by one tab.
 */
package com.brilezo.search.via.ui.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.core.ui.base.BaseActivity;
import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;
import com.brilezo.search.core.util.CommonUtils;
import com.brilezo.search.binding.SearchPageBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.common.view.layout.SlideLayout;
import com.brilezo.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.brilezo.search.di.activity.MainActivityComponent;
import com.brilezo.search.business.di.HomeModule;
import com.brilezo.search.action.SearchActionListener;
import com.brilezo.search.guide.GuidePagerAdapter;
import com.brilezo.search.guide.ModelFragmentAdapter;
import com.brilezo.search.dialog.ExitDialog;
import com.brilezo.search.dialog.ModelStartDialog;
import com.brilezo.search.dialog.SearchDialog;
import com.brilezo.search.ui.browse.TabsFragment;
import com.brilezo.search.via.business.BrowserBusiness;
import com.brilezo.search.via.business.BrowserPresenter;
import com.brilezo.search.via.business.HistoryBusiness;
import com.brilezo.search.via.business.MainBusiness;
import com.brilezo.search.via.business.PagerTitleBusiness;
import com.brilezo.search.via.business.SearchBusiness;
import com.brilezo.search.via.business.TabBusiness;
import com.brilezo.search.via.business.locator.RequestLocator;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.brilezo.search.via.repertory.bean.Pagers;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import lib.frame.core.PrefManager;
import lib.framework.core.widget.toast.ToastUtils;
import app.request.model.EventBusHelper;
import app.request.model.ResultMessage;
import me.jessyan.autosize.AutoSize;

public class MainActivity extends BaseActivity<SearchPageBinding> implements ViewPagerSnapHelper.OnPageSnapListener, ViewPager.OnPageChangeListener, SlideLayout.SlideListener, ViewPagerLayoutManager.OnPageSelectedListener, TextWatcher, View.OnClickListener {

    /**
     * Index of the tab in focus; page requests build their key from it, so index 2 gives
     * "browserFragment:2".
     */
    private int currentPageIndex = 0;


    @Inject
    MainBusiness mainBusiness;

    @Inject
    SearchBusiness searchBusiness;

    @Inject
    BrowserBusiness browserBusiness;

    @Inject
    BrowserPresenter pagerBusiness;

    @Inject
    TabBusiness navigationBusiness;

    @Inject
    PagerTitleBusiness pagerTitleBusiness;

    // Registered with the others, so the tabs record the pages they load while this screen browses.
    HistoryBusiness historyBusiness = new HistoryBusiness();

    @Inject
    GuidePagerAdapter pagerAdapter;

    @Inject
    Pagers pagers;

    @Inject
    ModelFragmentAdapter titlePagerAdapter;

    @Inject
    ModelPagerAdapter tabAdapter;

    @Inject
    ViewPagerLayoutManager pagerLayoutManager;

    @Inject
    ViewPagerSnapHelper snapHelper;

    /**
     * dagger.Lazy builds each dialog, or the intent, on the first get() and returns that same
     * instance afterwards, so the isAdded checks in handleEvent see the dialog that was shown.
     */
    @Inject
    dagger.Lazy<ModelStartDialog> menuDialog;

    @Inject
    dagger.Lazy<SearchDialog> searchFragment;

    @Inject
    dagger.Lazy<ExitDialog> finishDialog;

    @Inject
    dagger.Lazy<Intent> intentProvider;

    @Inject
    SearchActionListener searchActionListener;

    @Inject
    TabsFragment tabsFragment;


    @Override
    protected String[] getPermissions() {
        return null;
    }

    @Override
    protected void onPermissionDenied() {

    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.a3;
    }

    @Override
    protected void initViews() {
        // The layout's model variable receives the injected search action listener.
        binding.setModel(searchActionListener);
        // Item 1 is the gesture pager's rest position, and onPageSelected puts it back there after
        // every swipe to item 0 or 2.
        binding.quarkBar.viewPager.setCurrentItem(1);
        // A launching URI is submitted only when CommonUtils.matchesPattern accepts its string
        // form; an intent without data does nothing.
        handleIntent(getIntent());
    }

    @Override
    protected void loadData() {
        binding.quarkBar.slideLayout.setOnSlideLayoutListener(this);
        binding.searchInput.addTextChangedListener(this);
        binding.quarkBar.viewPager.addOnPageChangeListener(this);
        binding.cameraButton.setOnClickListener(this);
        binding.clearButton.setOnClickListener(this);
        binding.micButton.setOnClickListener(this);
        snapHelper.setOnPageSnapListener(this);
        // Each page the layout manager selects is written into currentPageIndex, which keys the
        // later page requests.
        pagerLayoutManager.setPageSelectedListener(this::setCurrentPageIndex);
    }

    @Override
    public void closeCurrentStack() {
        // Sends the same go-back request as the "goBack" event, for the tab in focus.
        RequestLocator.getSearchRequest().currentGoBack(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
    }

    @Override
    protected void bindEvents() {
        binding.quarkBar.viewPager.setAdapter(pagerAdapter);
        binding.pager.setAdapter(titlePagerAdapter);
        binding.resultList.setLayoutManager(pagerLayoutManager);
        binding.resultList.setAdapter(tabAdapter);
        snapHelper.attachToRecyclerView(binding.resultList);
    }

    @Override
    protected void prepare() {
        MainActivityComponent.Builder builder = MainActivityComponent.newBuilder();
        builder.setModule(new HomeModule(this));
        // Injection has to run first because the registrations below pass injected fields that are
        // null before it. historyBusiness is the only one already set at construction.
        builder.build().inject(this);
        EventBusHelper.register(this);
        EventBusHelper.register(pagerTitleBusiness);
        EventBusHelper.register(mainBusiness);
        EventBusHelper.register(searchBusiness);
        EventBusHelper.register(browserBusiness);
        EventBusHelper.register(pagerBusiness);
        EventBusHelper.register(navigationBusiness);
        EventBusHelper.register(historyBusiness);
    }

    @Override
    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    protected void releaseResources() {
        // Each injected business object is torn down, unregistered and nulled, and the null checks
        // make a second call skip it. historyBusiness and the activity are unregistered without a
        // check.
        if (mainBusiness != null) {
            mainBusiness.onDestroy();
            EventBusHelper.unregister(mainBusiness);
            mainBusiness = null;
        }
        if (searchBusiness != null) {
            searchBusiness.onDestroy();
            EventBusHelper.unregister(searchBusiness);
            searchBusiness = null;
        }
        if (browserBusiness != null) {
            browserBusiness.onDestroy();
            EventBusHelper.unregister(browserBusiness);
            browserBusiness = null;
        }
        if (pagerTitleBusiness != null) {
            pagerTitleBusiness.onDestroy();
            EventBusHelper.unregister(pagerTitleBusiness);
            pagerTitleBusiness = null;
        }
        if (navigationBusiness != null) {
            navigationBusiness.onDestroy();
            EventBusHelper.unregister(navigationBusiness);
            navigationBusiness = null;
        }
        if (pagerBusiness != null) {
            pagerBusiness.onDestroy();
            EventBusHelper.unregister(pagerBusiness);
            pagerBusiness = null;
        }
        EventBusHelper.unregister(historyBusiness);
        EventBusHelper.unregister(this);
    }

    @Override
    protected Drawable getBarBackground() {
        return null;
    }

    @Override
    protected void handleEvent(ResultMessage resultMessage) {
        // The cast expects a String status; a status with no matching case falls through the
        // switch and has no effect.
        final String status = (String) resultMessage.getStatus();
        switch (status) {
            case "notifyGetUrl":
                RequestLocator.getSearchRequest().getUrl(
                        String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "closeCurrentStack":
                closeCurrentStack();
                break;
            case "finishedApp":
                // "Tips" defaults to false, so the exit dialog is shown unless that preference is
                // true. When it is true, the task moves to the back and the process exits at once.
                if (PrefManager.getInstance().getPreferences().getBoolean("Tips", false)) {
                    moveTaskToBack(true);
                    System.exit(0);
                } else {
                    finishDialog.get().show(getSupportFragmentManager(), "Finished");
                }
                break;
            case "notifyTitleChange":
                final String pageKey = (String) resultMessage.getBody();
                final String currentKey = String.format("browserFragment:%s", currentPageIndex);
                // Title changes from other tabs are dropped, and only the tab whose key matches
                // the focused one triggers changePageTitle.
                if (pageKey.equals(currentKey)) {
                    RequestLocator.getSearchRequest().changePageTitle(currentKey, getTaskKey());
                }
                break;
            case "notifyPagerStateChange":
                RequestLocator.getSearchRequest().setWebLifecycle(
                        String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "notifyPagerRefresh":
                RequestLocator.getSearchRequest().refreshPage(
                        String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "addStack":
                // The intent comes from the lazy provider, so the same Intent object is started
                // every time.
                startActivity(intentProvider.get());
                break;
            case "stopCurrentPager":
                RequestLocator.getSearchRequest().stopPager(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "openHistory":
                startActivity(new Intent(this, HistoryActivity.class));
                break;
            case "openModel":
                startActivity(new Intent(this, ModelActivity.class));
                break;
            case "getModelType":
                RequestLocator.getSearchRequest().getCurrentModelType(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "settings":
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            case "autoSize":
                AutoSize.autoConvertDensityOfGlobal(this);
                break;
            case "goBack":
                RequestLocator.getSearchRequest().currentGoBack(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "foForward":
                RequestLocator.getSearchRequest().currentGoForward(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "setModelType":
                // The search dialog opens only when it is not already added and the body is a
                // ModelTypeTable; a null body or any other type does nothing.
                if (!searchFragment.get().isAdded() && resultMessage.getBody() != null) {
                    if (resultMessage.getBody() instanceof ModelTypeTable) {
                        searchFragment.get().showWithModelType(getSupportFragmentManager(), status, (ModelTypeTable) resultMessage.getBody());
                    }
                } else {
                    return;
                }
                break;
            case "showMenuDialog":
                // Only one menu dialog is shown at a time; while it is added, the event is
                // ignored.
                if (!menuDialog.get().isAdded()) {
                    menuDialog.get().show(getSupportFragmentManager(), status);
                } else return;
                break;
            case "showCloseAndStopButton":
                if (binding == null) return;
                break;
            case "hideCloseAndStopButton":
                if (binding == null) return;
                break;
            case "openSearch":
                if (!searchFragment.get().isAdded()) {
                    searchFragment.get().showWithKeyword(getSupportFragmentManager(), status, (String) resultMessage.getBody());
                } else return;
                break;
            case "setTaskDescription":
                final String title = (String) resultMessage.getBody();
                // A null or empty title leaves the task description unchanged; otherwise the title
                // fills format string R.string.cg.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                setTaskDescription(new ActivityManager.TaskDescription(getString(R.string.cg, title)));
                break;
            case "sharePager":
                RequestLocator.getSearchRequest().share(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case "submitUrl":
                // Before the URL in the body is loaded, the focused index and the title pager go
                // back to 0, this task's tabs are cleared, the list scrolls to the top and the
                // adapter is trimmed with trimFragments(1).
                currentPageIndex = 0;
                binding.pager.setCurrentItem(0);
                RequestLocator.getFileRequest().cleanTabs(getTaskKey());
                binding.resultList.scrollToPosition(0);
                tabAdapter.trimFragments(1);
                RequestLocator.getSearchRequest().loadUrl((String) resultMessage.getBody(), getTaskKey());
                break;
            case "textSearch":
                final List pages = (List) resultMessage.getBody();
                // A null or empty result list only shows toast R.string.cw and keeps the existing
                // tabs. Otherwise focus resets to tab 0, the title pager moves to item 1, and the
                // list returned by updateModels becomes the tab list.
                if (pages == null || pages.size() == 0) {
                    ToastUtils.show(R.string.cw);
                    return;
                }
                currentPageIndex = 0;
                binding.pager.setCurrentItem(1);
                binding.resultList.scrollToPosition(0);
                RequestLocator.getFileRequest().setTabLayoutTabs(tabAdapter.updateModels(pages), getTaskKey());
                break;
            case "showFindText":
                if (binding == null) return;
                // Each layout flips between GONE and VISIBLE on its own, so layouts that start in
                // opposite states keep swapping. A click on R.id.cf resets them to a hidden
                // history layout and a visible toolbar.
                binding.historyLayout.setVisibility(binding.historyLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                binding.quarkBar.toolbarLayout.setVisibility(binding.quarkBar.toolbarLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case "setRecyclerViewPager":
                // The body must be an Integer tab index, and the current index returns early.
                // Otherwise scrolling is re-enabled, since onSlideClose may have turned it off,
                // before the smooth scroll.
                final int pos = (Integer) resultMessage.getBody();
                if (pos == currentPageIndex) {
                    return;
                }
                currentPageIndex = pos;
                pagerLayoutManager.setScrollEnabled(true);
                binding.resultList.smoothScrollToPosition(pos);
                break;
        }
    }

    @Override
    public void onSlideClose() {
        // Closing the slide layout locks scrolling of the result list and refreshes the focused
        // tab's title.
        pagerLayoutManager.setScrollEnabled(false);
        String key = String.format("browserFragment:%s", currentPageIndex);
        RequestLocator.getSearchRequest().changePageTitle(key, getTaskKey());
    }

    @Override
    public void onHide() {
        // Hiding the slide layout submits CommonUtils.indexUrl through the model-type request.
        RequestLocator.getModelTypeRequest().submitUrl(CommonUtils.indexUrl, getTaskKey());
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, including clearing to empty, sends a find request for the whole current
        // text, and that request carries no page key.
        if (editable == null) {
            return;
        }
        RequestLocator.getSearchRequest().findText(editable.toString(), getTaskKey());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Item 1 is the snap-back target below, so selecting it is ignored. Example: with tab 3 of
        // 5 in focus, a swipe to item 0 selects tab 2 and a swipe to item 2 selects tab 4; at tab
        // 0 or the last tab the swipe only snaps back. currentPageIndex is not changed here,
        // because the layout manager's selection callback updates it.
        if (i == 1) return;
        binding.quarkBar.viewPager.setCurrentItem(1);
        switch (i) {
            case 0:
                if (currentPageIndex == 0) return;
                pagerLayoutManager.setScrollEnabled(true);
                RequestLocator.getFileRequest().setTab(currentPageIndex - 1, getTaskKey());
                binding.resultList.smoothScrollToPosition(currentPageIndex - 1);
                break;
            case 2:
                // The last tab is getItemCount() - 1, so with 5 tabs, index 4 ignores forward
                // swipes.
                if (currentPageIndex == (tabAdapter.getItemCount() - 1)) return;
                pagerLayoutManager.setScrollEnabled(true);
                RequestLocator.getFileRequest().setTab(currentPageIndex + 1, getTaskKey());
                binding.resultList.smoothScrollToPosition(currentPageIndex + 1);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cg:
                // Find-forward for cg, and find-next for cj below, do nothing while the input is
                // empty.
                if (binding != null && Objects.requireNonNull(binding.searchInput.getText()).length() == 0) {
                    return;
                }
                RequestLocator.getSearchRequest().findTextForward(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
            case R.id.cf:
                if (binding == null) return;
                // Setting null text fires afterTextChanged, which sends a find request with empty
                // text.
                binding.searchInput.setText(null);
                binding.historyLayout.setVisibility(View.GONE);
                binding.quarkBar.toolbarLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.cj:
                if (binding != null && Objects.requireNonNull(binding.searchInput.getText()).length() == 0) {
                    return;
                }
                RequestLocator.getSearchRequest().findTextNext(String.format("browserFragment:%s", currentPageIndex), getTaskKey());
                break;
        }
    }

    private void handleIntent(final Intent intent) {
        final Uri data = intent.getData();
        if (data != null && CommonUtils.matchesPattern(data.toString())) {
            RequestLocator.getModelTypeRequest().submitUrl(data.toString(), getTaskKey());
        }
    }

    @Override
    protected void onDestroy() {
        // Toast R.string.cd is shown on every destroy, before the base class teardown runs.
        ToastUtils.show(R.string.cd);
        super.onDestroy();
    }


}
