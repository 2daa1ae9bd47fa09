/*
 * Builds the home screen's objects for the providers in this package: businesses, a presenter,
 * dialogs, fragments, adapters, a layout manager and a launch intent. Most methods build a new
 * object per call; only the snap helper is cached, so the layout manager and the snap helper
 * provider share one instance per module. Host context, fragment manager and task key all come
 * from the FragmentHost given to the constructor. Composite methods call simpler ones: the
 * fragment adapter calls pageList, which calls both fragment factories.
 */
package com.brilezo.search.business.di;

import android.content.Intent;

import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;
import com.brilezo.search.action.SearchActionListener;
import com.brilezo.search.base.host.FragmentHost;
import com.brilezo.search.base.permission.PermissionBindingFragment;
import com.brilezo.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.brilezo.search.dialog.ExitDialog;
import com.brilezo.search.dialog.ModelStartDialog;
import com.brilezo.search.dialog.SearchDialog;
import com.brilezo.search.guide.GuidePagerAdapter;
import com.brilezo.search.guide.ModelFragmentAdapter;
import com.brilezo.search.ui.browse.PagerTitleFragment;
import com.brilezo.search.ui.browse.TabsFragment;
import com.brilezo.search.via.business.BrowserPresenter;
import com.brilezo.search.via.business.BrowserBusiness;
import com.brilezo.search.via.business.MainBusiness;
import com.brilezo.search.via.business.PagerTitleBusiness;
import com.brilezo.search.via.business.SearchBusiness;
import com.brilezo.search.via.business.TabBusiness;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.brilezo.search.via.repertory.bean.Pagers;
import com.brilezo.search.via.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeModule {
    private FragmentHost contextHolder;
    /**
     * Null until createSnapHelper first runs, then reused by every later call on this module.
     */
    private ViewPagerSnapHelper snapHelper;

    public HomeModule(FragmentHost contextHolder) {
        this.contextHolder = contextHolder;
    }

    /**
     * The horizontal orientation and the snap helper go to the layout manager's constructor; it is the
     * same snap helper that is attached to the RecyclerView.
     */
    ViewPagerLayoutManager layoutManager() {
        // Goes through createSnapHelper instead of new, so the manager's helper is the module's
        // cached one and not a second copy.
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(contextHolder.getHostContext(), ViewPagerLayoutManager.HORIZONTAL, createSnapHelper());

        // Scrolling is off on every manager this method returns.
        manager.setScrollEnabled(false);
        return manager;
    }

    List<PermissionBindingFragment> pageList() {
        List<PermissionBindingFragment> list = new ArrayList<>();
        // Order matters to anything indexing the list: title fragment at index 0, tabs fragment at
        // index 1; each call makes two new fragments.
        list.add(createPagerTitleFragment());
        list.add(createTabsFragment());
        return list;
    }

    BrowserPresenter createBrowserPresenter() {
        return new BrowserPresenter();
    }

    ViewPagerSnapHelper createSnapHelper() {
        // Lazy creation: the first call stores the helper, so later calls skip this branch.
        if (snapHelper == null) {
            snapHelper = new ViewPagerSnapHelper();
        }
        return snapHelper;
    }

    ModelPagerAdapter createModelPagerAdapter() {
        return new ModelPagerAdapter(contextHolder.getHostFragmentManager(), createPagers());
    }

    /**
     * The dialog factories named newInstance may return the same dialog on repeated calls.
     */
    ExitDialog createExitDialog() {
        return ExitDialog.newInstance();
    }

    Intent homeIntent() {
        Intent intent = new Intent(contextHolder.getHostContext(), MainActivity.class);
        // Combined with MULTIPLE_TASK, NEW_DOCUMENT makes Android open MainActivity in a new
        // document task on each launch instead of reusing an existing one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        return intent;
    }

    MainBusiness createMainBusiness() {
        return new MainBusiness();
    }

    SearchActionListener createSearchActionListener() {
        return new SearchActionListener(contextHolder.getTaskKey());
    }

    BrowserBusiness createBrowserBusiness() {
        return new BrowserBusiness();
    }

    ModelStartDialog createModelStartDialog() {
        return ModelStartDialog.newInstance();
    }

    Pagers createPagers() {
        return new Pagers();
    }

    GuidePagerAdapter createGuidePagerAdapter() {
        // Each adapter gets its own new listener built from the host's task key.
        return new GuidePagerAdapter(contextHolder.getHostContext(), createSearchActionListener());
    }

    SearchBusiness createSearchBusiness() {
        return new SearchBusiness();
    }

    SearchDialog createSearchDialog() {
        return SearchDialog.newInstance();
    }

    TabBusiness createTabBusiness() {
        return new TabBusiness();
    }

    TabsFragment createTabsFragment() {
        return TabsFragment.newInstance();
    }

    PagerTitleBusiness createPagerTitleBusiness() {
        return new PagerTitleBusiness();
    }

    PagerTitleFragment createPagerTitleFragment() {
        return PagerTitleFragment.newInstance();
    }

    ModelFragmentAdapter createModelFragmentAdapter() {
        return new ModelFragmentAdapter(contextHolder.getHostFragmentManager(), pageList());
    }
}
