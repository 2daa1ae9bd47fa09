/*
 * Static setters that fill the package-visible fields of a MainActivity, one field per method,
 * each storing its argument unchanged and without checks. Four fields hold dagger.Lazy wrappers:
 * the Intent, the start dialog, the search dialog and the exit dialog. A Lazy builds its object on
 * the first get and returns that same object on later gets, so these dialogs and the Intent are
 * not created during injection. The other fields receive ready instances. No setter depends on
 * another, so they can run in any order, but each must have run before the activity reads its
 * field.
 */
package com.brilezo.search.via.ui.activity;

import android.content.Intent;

import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;
import com.brilezo.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.brilezo.search.dialog.ExitDialog;
import com.brilezo.search.dialog.ModelStartDialog;
import com.brilezo.search.dialog.SearchDialog;
import com.brilezo.search.ui.browse.TabsFragment;
import com.brilezo.search.action.SearchActionListener;
import com.brilezo.search.guide.GuidePagerAdapter;
import com.brilezo.search.guide.ModelFragmentAdapter;
import com.brilezo.search.via.business.BrowserBusiness;
import com.brilezo.search.via.business.BrowserPresenter;
import com.brilezo.search.via.business.MainBusiness;
import com.brilezo.search.via.business.PagerTitleBusiness;
import com.brilezo.search.via.business.SearchBusiness;
import com.brilezo.search.via.business.TabBusiness;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelPagerAdapter;
import com.brilezo.search.via.repertory.bean.Pagers;

/**
 * Static setters for MainActivity fields. Some field names differ from their types (for example
 * pagerBusiness takes a BrowserPresenter); assign by type, not by name.
 */
public final class MainActivity_MembersInjector {

  public static void injectMainBusiness(MainActivity activity, MainBusiness f) {
    activity.mainBusiness = f;
  }

  /**
   * Stores the Lazy itself, not an Intent, so the activity must call get to obtain the Intent, and
   * every call after the first returns the same object.
   */
  public static void injectIntentProvider(MainActivity activity,
      dagger.Lazy<Intent> intentProvider) {
    activity.intentProvider = intentProvider;
  }

  public static void injectMenuDialog(MainActivity activity,
      dagger.Lazy<ModelStartDialog> menuDialog) {
    activity.menuDialog = menuDialog;
  }

  /**
   * searchFragment holds a Lazy SearchDialog, so the dialog is built only on its first get.
   */
  public static void injectSearchFragment(MainActivity activity,
      dagger.Lazy<SearchDialog> searchFragment) {
    activity.searchFragment = searchFragment;
  }

  public static void injectBrowserBusiness(MainActivity activity,
      BrowserBusiness browserBusiness) {
    activity.browserBusiness = browserBusiness;
  }

  public static void injectSearchBusiness(MainActivity activity,
      SearchBusiness searchBusiness) {
    activity.searchBusiness = searchBusiness;
  }

  public static void injectPagerTitleBusiness(MainActivity activity,
      PagerTitleBusiness pagerTitleBusiness) {
    activity.pagerTitleBusiness = pagerTitleBusiness;
  }

  public static void injectPagerBusiness(MainActivity activity,
      BrowserPresenter pagerBusiness) {
    activity.pagerBusiness = pagerBusiness;
  }

  /**
   * navigationBusiness receives a TabBusiness, while the TabsFragment goes into its own field
   * through injectTabsFragment.
   */
  public static void injectNavigationBusiness(MainActivity activity,
      TabBusiness navigationBusiness) {
    activity.navigationBusiness = navigationBusiness;
  }

  public static void injectTabAdapter(MainActivity activity,
      ModelPagerAdapter tabAdapter) {
    activity.tabAdapter = tabAdapter;
  }

  public static void injectTitlePagerAdapter(MainActivity activity,
      ModelFragmentAdapter titlePagerAdapter) {
    activity.titlePagerAdapter = titlePagerAdapter;
  }

  public static void injectPagerAdapter(MainActivity activity,
      GuidePagerAdapter pagerAdapter) {
    activity.pagerAdapter = pagerAdapter;
  }

  /**
   * Only stores the layout manager; nothing here attaches it to a list or links it with the snap
   * helper set by injectSnapHelper.
   */
  public static void injectPagerLayoutManager(MainActivity activity,
      ViewPagerLayoutManager pagerLayoutManager) {
    activity.pagerLayoutManager = pagerLayoutManager;
  }

  public static void injectSnapHelper(MainActivity activity, ViewPagerSnapHelper snapHelper) {
    activity.snapHelper = snapHelper;
  }

  /**
   * Like the other dialog setters, this keeps a Lazy, so the ExitDialog is created only when the
   * activity first asks for it.
   */
  public static void injectFinishDialog(MainActivity activity,
      dagger.Lazy<ExitDialog> finishDialog) {
    activity.finishDialog = finishDialog;
  }

  public static void injectPagers(MainActivity activity, Pagers pagers) {
    activity.pagers = pagers;
  }

  public static void injectSearchActionListener(MainActivity activity,
      SearchActionListener searchActionListener) {
    activity.searchActionListener = searchActionListener;
  }

  public static void injectTabsFragment(MainActivity activity, TabsFragment tabsFragment) {
    activity.tabsFragment = tabsFragment;
  }
}
