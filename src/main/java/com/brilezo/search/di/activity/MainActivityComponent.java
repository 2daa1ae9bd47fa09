/*
 * Wires MainActivity from a HomeModule. The builder takes the module, the constructor turns each
 * module factory into a caching provider, and inject copies eighteen dependencies into the
 * activity. Most fields receive a ready instance, which is created on the first inject call. The
 * three dialogs and the Intent arrive as Lazy wrappers, so each is built only when the activity
 * first asks for it. Every provider caches per component, so a second component from a fresh
 * builder holds its own separate set of objects.
 */
package com.brilezo.search.di.activity;

import android.content.Intent;

import com.brilezo.search.base.ui.widget.snap.ViewPagerSnapHelper;
import com.brilezo.search.common.view.recyclerview.manager.ViewPagerLayoutManager;
import com.brilezo.search.business.di.HomeSnapHelperProvider;
import com.brilezo.search.business.di.HomeGuidePagerAdapterProvider;
import com.brilezo.search.business.di.HomeSearchActionListenerProvider;
import com.brilezo.search.business.di.HomeModelFragmentAdapterProvider;
import com.brilezo.search.business.di.HomeExitDialogProvider;
import com.brilezo.search.business.di.HomeBrowserBusinessProvider;
import com.brilezo.search.business.di.HomeBrowserPresenterProvider;
import com.brilezo.search.business.di.HomeModelStartDialogProvider;
import com.brilezo.search.business.di.HomeIntentProvider;
import com.brilezo.search.business.di.HomeLayoutManagerProvider;
import com.brilezo.search.business.di.HomeMainBusinessProvider;
import com.brilezo.search.business.di.HomeModule;
import com.brilezo.search.business.di.HomePagerTitleBusinessProvider;
import com.brilezo.search.business.di.HomePagersProvider;
import com.brilezo.search.business.di.HomeModelPagerAdapterProvider;
import com.brilezo.search.business.di.HomeSearchBusinessProvider;
import com.brilezo.search.business.di.HomeSearchDialogProvider;
import com.brilezo.search.business.di.HomeTabBusinessProvider;
import com.brilezo.search.business.di.HomeTabsFragmentProvider;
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
import com.brilezo.search.via.ui.activity.MainActivity;
import com.brilezo.search.via.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainActivityComponent implements MainActivityInjector {
  /**
   * After initialize, each Provider field holds a DoubleCheck wrapper, so get returns one shared
   * MainBusiness for the whole life of this component.
   */
  private Provider<MainBusiness> mainBusinessProvider;

  private Provider<BrowserBusiness> browserBusinessProvider;

  private Provider<SearchBusiness> searchBusinessProvider;

  private Provider<PagerTitleBusiness> pagerTitleBusinessProvider;

  private Provider<BrowserPresenter> browserPresenterProvider;

  private Provider<TabBusiness> tabBusinessProvider;

  private Provider<ModelPagerAdapter> modelPagerAdapterProvider;

  private Provider<ModelFragmentAdapter> modelFragmentAdapterProvider;

  private Provider<GuidePagerAdapter> guidePagerAdapterProvider;

  private Provider<ViewPagerLayoutManager> pagerLayoutManagerProvider;

  private Provider<ViewPagerSnapHelper> snapHelperProvider;

  private Provider<ModelStartDialog> modelStartDialogProvider;

  private Provider<SearchDialog> searchDialogProvider;

  private Provider<ExitDialog> exitDialogProvider;

  private Provider<Pagers> pagersProvider;

  private Provider<Intent> intentProvider;

  private Provider<SearchActionListener> searchActionListenerProvider;

  private Provider<TabsFragment> tabsFragmentProvider;

  /**
   * Private so that instances come only through Builder.build, which has already checked the
   * module.
   */
  private MainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Every factory receives the same builder.module, and wrapping
   * in DoubleCheck.provider means each factory's get runs at most once per component.
   */
  private void initialize(final Builder builder) {


    this.mainBusinessProvider = DoubleCheck.provider(HomeMainBusinessProvider.create(builder.module));

    this.browserBusinessProvider = DoubleCheck.provider(HomeBrowserBusinessProvider.create(builder.module));

    this.searchBusinessProvider = DoubleCheck.provider(HomeSearchBusinessProvider.create(builder.module));

    this.pagerTitleBusinessProvider = DoubleCheck.provider(HomePagerTitleBusinessProvider.create(builder.module));

    this.browserPresenterProvider = DoubleCheck.provider(HomeBrowserPresenterProvider.create(builder.module));

    this.tabBusinessProvider = DoubleCheck.provider(HomeTabBusinessProvider.create(builder.module));

    this.modelPagerAdapterProvider = DoubleCheck.provider(HomeModelPagerAdapterProvider.create(builder.module));

    this.modelFragmentAdapterProvider = DoubleCheck.provider(HomeModelFragmentAdapterProvider.create(builder.module));

    this.guidePagerAdapterProvider = DoubleCheck.provider(HomeGuidePagerAdapterProvider.create(builder.module));

    // HomeLayoutManagerProvider feeds the ViewPagerLayoutManager field; here the factory name and
    // the field name differ, unlike the neighbouring pairs.
    this.pagerLayoutManagerProvider = DoubleCheck.provider(HomeLayoutManagerProvider.create(builder.module));

    this.snapHelperProvider = DoubleCheck.provider(HomeSnapHelperProvider.create(builder.module));

    this.modelStartDialogProvider = DoubleCheck.provider(HomeModelStartDialogProvider.create(builder.module));

    this.searchDialogProvider = DoubleCheck.provider(HomeSearchDialogProvider.create(builder.module));

    this.exitDialogProvider = DoubleCheck.provider(HomeExitDialogProvider.create(builder.module));

    this.pagersProvider = DoubleCheck.provider(HomePagersProvider.create(builder.module));

    // The Intent is cached too, so every Lazy Intent handed out by this component resolves to the
    // same Intent object.
    this.intentProvider = DoubleCheck.provider(HomeIntentProvider.create(builder.module));

    this.searchActionListenerProvider = DoubleCheck.provider(HomeSearchActionListenerProvider.create(builder.module));

    this.tabsFragmentProvider = DoubleCheck.provider(HomeTabsFragmentProvider.create(builder.module));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Eager arguments are resolved in call order, so on the first inject the business objects are
   * built before the adapters, layout manager and snap helper. An exception thrown by a factory's
   * get stops the remaining assignments.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMainBusiness(instance, mainBusinessProvider.get());
    MainActivity_MembersInjector.injectBrowserBusiness(instance, browserBusinessProvider.get());
    MainActivity_MembersInjector.injectSearchBusiness(instance, searchBusinessProvider.get());
    MainActivity_MembersInjector.injectPagerTitleBusiness(instance, pagerTitleBusinessProvider.get());
    // Setter names do not follow the supplied types: the pager-business slot gets the
    // BrowserPresenter and the navigation slot gets the TabBusiness. Match each setter by its
    // provider field when editing.
    MainActivity_MembersInjector.injectPagerBusiness(instance, browserPresenterProvider.get());
    MainActivity_MembersInjector.injectNavigationBusiness(instance, tabBusinessProvider.get());
    // Likewise, the tab-adapter slot receives the ModelPagerAdapter, the title-pager slot the
    // ModelFragmentAdapter, and the pager-adapter slot the GuidePagerAdapter.
    MainActivity_MembersInjector.injectTabAdapter(instance, modelPagerAdapterProvider.get());
    MainActivity_MembersInjector.injectTitlePagerAdapter(instance, modelFragmentAdapterProvider.get());
    MainActivity_MembersInjector.injectPagerAdapter(instance, guidePagerAdapterProvider.get());
    MainActivity_MembersInjector.injectPagerLayoutManager(instance, pagerLayoutManagerProvider.get());
    MainActivity_MembersInjector.injectSnapHelper(instance, snapHelperProvider.get());
    // DoubleCheck.lazy defers the ModelStartDialog until the activity calls get on the Lazy. The
    // first call creates it and later calls return the cached dialog.
    MainActivity_MembersInjector.injectMenuDialog(instance, DoubleCheck.lazy(modelStartDialogProvider));
    // The search-fragment slot is given a Lazy SearchDialog, not a fragment.
    MainActivity_MembersInjector.injectSearchFragment(instance, DoubleCheck.lazy(searchDialogProvider));
    MainActivity_MembersInjector.injectFinishDialog(instance, DoubleCheck.lazy(exitDialogProvider));
    MainActivity_MembersInjector.injectPagers(instance, pagersProvider.get());
    // Lazy delays creating the Intent until it is requested, unlike SplashActivityComponent, which
    // injects its Intent directly.
    MainActivity_MembersInjector.injectIntentProvider(instance, DoubleCheck.lazy(intentProvider));
    MainActivity_MembersInjector.injectSearchActionListener(instance, searchActionListenerProvider.get());
    MainActivity_MembersInjector.injectTabsFragment(instance, tabsFragmentProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeModule module;

    private Builder() {}

    /**
     * Returns the interface type, so callers see only inject. build can run more than once, and
     * each call yields an independent component with its own cached instances.
     */
    public MainActivityInjector build() {
      if (module == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null at once with a NullPointerException. Calling
     * setModule again replaces the earlier module.
     */
    public Builder setModule(HomeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
