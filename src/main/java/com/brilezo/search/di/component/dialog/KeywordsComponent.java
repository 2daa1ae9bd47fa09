/*
 * Fills a SearchDialog with its keyword lists, views, text listener, popup and list adapter, all
 * drawn from one DialogViewModule. initialize wraps each module factory in DoubleCheck, so each
 * value is created at most once per component. inject then hands some values over directly and
 * others as Lazy handles. The runnable, listener, history list, suggestion views, layout manager
 * and adapter are built during inject. The popup, the default and matched lists and the header
 * view wait until the dialog first asks for them.
 */
package com.brilezo.search.di.component.dialog;

import static dagger.internal.Preconditions.checkNotNull;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.brilezo.search.dagger.module.dialog.TextActionListenerFactory;
import com.brilezo.search.dagger.module.dialog.ModelTypePopupFactory;
import com.brilezo.search.dagger.module.dialog.DefaultWordsFactory;
import com.brilezo.search.dagger.module.dialog.DialogViewModule;
import com.brilezo.search.dagger.module.dialog.HistoryListFactory;
import com.brilezo.search.dagger.module.dialog.KeywordListFactory;
import com.brilezo.search.dagger.module.dialog.KeywordsAdapterFactory;
import com.brilezo.search.dagger.module.dialog.LayoutManagerFactory;
import com.brilezo.search.dagger.module.dialog.HideKeyboardTaskFactory;
import com.brilezo.search.dagger.module.dialog.TextViewListFactory;
import com.brilezo.search.dagger.module.dialog.ViewFactory;
import com.brilezo.search.action.TextActionListener;
import com.brilezo.search.dialog.SearchDialog;
import com.brilezo.search.dialog.SearchDialog_MembersInjector;
import com.brilezo.search.ui.popup.ModelTypePopupWindow;
import com.brilezo.search.via.repertory.adapter.recyclerview.KeywordsRecyclerViewAdapter;

import java.util.ArrayList;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class KeywordsComponent implements SearchInjector {
  private Provider<Runnable> postSelectAllTaskProvider;

  private Provider<TextActionListener> stateListenerProvider;

  private Provider<ModelTypePopupWindow> modelTypePopupProvider;

  private Provider<ArrayList<String>> defaultKeywordsProvider;

  private Provider<ArrayList<String>> matchedKeywordsProvider;

  private Provider<ArrayList<String>> historyKeywordsProvider;

  private Provider<ArrayList<TextView>> suggestionViewsProvider;

  private Provider<View> headerViewProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<KeywordsRecyclerViewAdapter> keywordsAdapterProvider;

  private KeywordsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only stores providers; no factory runs here, because DoubleCheck defers each one to its first
   * get.
   */
  private void initialize(final Builder builder) {
    // Provider names do not track the factories: defaultKeywords comes from HistoryListFactory,
    // matchedKeywords from DefaultWordsFactory and historyKeywords from KeywordListFactory, so
    // confirm the factory before swapping any.
    this.postSelectAllTaskProvider = DoubleCheck.provider(HideKeyboardTaskFactory.create(builder.dialogViewModule));
    this.stateListenerProvider =
        DoubleCheck.provider(TextActionListenerFactory.create(builder.dialogViewModule));
    this.modelTypePopupProvider =
        DoubleCheck.provider(ModelTypePopupFactory.create(builder.dialogViewModule));
    this.defaultKeywordsProvider =
        DoubleCheck.provider(HistoryListFactory.create(builder.dialogViewModule));
    this.matchedKeywordsProvider =
        DoubleCheck.provider(DefaultWordsFactory.create(builder.dialogViewModule));
    this.historyKeywordsProvider =
        DoubleCheck.provider(KeywordListFactory.create(builder.dialogViewModule));
    this.suggestionViewsProvider =
        DoubleCheck.provider(TextViewListFactory.create(builder.dialogViewModule));
    this.headerViewProvider = DoubleCheck.provider(ViewFactory.create(builder.dialogViewModule));
    this.layoutManagerProvider = DoubleCheck.provider(LayoutManagerFactory.create(builder.dialogViewModule));
    this.keywordsAdapterProvider = DoubleCheck.provider(KeywordsAdapterFactory.create(builder.dialogViewModule));
  }

  @Override
  public void inject(SearchDialog dialog) {
    injectSearchDialog(dialog);
  }

  /**
   * The order of the get calls fixes which eager objects are created first: the runnable and
   * listener before the lists, and the layout manager before the adapter. Because each provider
   * caches, a second SearchDialog injected from the same component gets the very same ArrayLists,
   * views and adapter, so those dialogs share mutable state.
   */
  private SearchDialog injectSearchDialog(SearchDialog instance) {
    SearchDialog_MembersInjector.injectPostSelectAllTask(instance, postSelectAllTaskProvider.get());
    SearchDialog_MembersInjector.injectStateListener(instance, stateListenerProvider.get());
    // Lazy wraps the cached provider: the popup is built on the dialog's first get, and that
    // instance is then returned to every holder.
    SearchDialog_MembersInjector.injectModelTypePopup(instance, DoubleCheck.lazy(modelTypePopupProvider));
    SearchDialog_MembersInjector.injectDefaultKeywords(instance, DoubleCheck.lazy(defaultKeywordsProvider));
    SearchDialog_MembersInjector.injectMatchedKeywords(instance, DoubleCheck.lazy(matchedKeywordsProvider));
    // Unlike the default and matched lists, the history list is created now, during injection.
    SearchDialog_MembersInjector.injectHistoryKeywords(instance, historyKeywordsProvider.get());
    SearchDialog_MembersInjector.injectSuggestionViews(instance, suggestionViewsProvider.get());
    // The header view is deferred the same way, so its factory runs only if the dialog reads it.
    SearchDialog_MembersInjector.injectHeaderViewProvider(instance, DoubleCheck.lazy(headerViewProvider));
    SearchDialog_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    SearchDialog_MembersInjector.injectKeywordsAdapter(instance, keywordsAdapterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DialogViewModule dialogViewModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if setDialogViewModule was not called, since every provider
     * depends on that module.
     */
    public SearchInjector build() {
      if (dialogViewModule == null) {
        throw new IllegalStateException(DialogViewModule.class.getCanonicalName() + " must be set");
      }
      return new KeywordsComponent(this);
    }

    /**
     * Null is refused here by checkNotNull, so the module field is either unset or non-null.
     */
    public Builder setDialogViewModule(DialogViewModule dialogViewModule) {
      this.dialogViewModule = checkNotNull(dialogViewModule);
      return this;
    }
  }
}
