/*
 * Turns an inflated layout root into its binding object for the Android data binding framework,
 * and maps view tags back to layout ids. getDataBinder first translates the layout resource id
 * into a small index through layoutIds. It then checks the root view's tag against the single tag
 * expected for that index before constructing the matching binding class. getLayoutId goes the
 * other way through LayoutTagMap, and collectDependencies hands the framework one further mapper
 * from the base adapters library. The two tables and the switch must agree entry for entry: a
 * layout missing from one of them yields null or 0 from the matching lookup.
 */
package com.brilezo.search;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.binding.ButtonBarBinding;
import com.brilezo.search.binding.DetailBinding;
import com.brilezo.search.binding.FabEditFormBindingImpl;
import com.brilezo.search.binding.FrameLayoutBinding;
import com.brilezo.search.binding.FrameOnlyBinding;
import com.brilezo.search.binding.HistoryItemBinding;
import com.brilezo.search.binding.IconRowBinding;
import com.brilezo.search.binding.ModelItemBinding2;
import com.brilezo.search.binding.ModelItemBindingImpl;
import com.brilezo.search.binding.ModelTypeItemBinding;
import com.brilezo.search.binding.ModelTypeSimpleBinding;
import com.brilezo.search.binding.ProgressBinding;
import com.brilezo.search.binding.QuarkBarPanelBinding;
import com.brilezo.search.binding.RecyclerLayoutBinding;
import com.brilezo.search.binding.RecyclerListWithFabBinding;
import com.brilezo.search.binding.RecyclerViewBindingImpl;
import com.brilezo.search.binding.SearchActivityBinding;
import com.brilezo.search.binding.SearchBarBinding2;
import com.brilezo.search.binding.SearchBindingImpl;
import com.brilezo.search.binding.SearchHeaderBinding;
import com.brilezo.search.binding.SearchResultsBinding;
import com.brilezo.search.binding.SelectItemBinding;
import com.brilezo.search.binding.SingleTextViewBinding;
import com.brilezo.search.binding.SwipeBackLayoutBindingImpl;
import com.brilezo.search.binding.TabLayoutFrameBinding;
import com.brilezo.search.binding.TextItemBinding;
import com.brilezo.search.binding.TitleBindingImpl;
import com.brilezo.search.binding.TitleLayoutBinding;
import com.brilezo.search.binding.TitleListContentBinding;
import com.brilezo.search.binding.TitleRowBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from the two static tables, which are filled once at class initialization and
 * only read afterwards, so one instance can serve every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used by the switch below
  private static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, which
    // getDataBinder reads as an unknown layout. Each index must equal the case whose tag
    // LayoutTagMap maps back to the same id: R.layout.a3 gets 2, case 2 expects
    // "layout/activity_main_0", and tagToLayoutId maps that tag to R.layout.a3.
    layoutIds.put(R.layout.a2, 1);
    layoutIds.put(R.layout.a3, 2);
    layoutIds.put(R.layout.a4, 3);
    layoutIds.put(R.layout.a5, 4);
    layoutIds.put(R.layout.a6, 5);
    layoutIds.put(R.layout.a7, 6);
    layoutIds.put(R.layout.an, 7);
    layoutIds.put(R.layout.ap, 8);
    layoutIds.put(R.layout.ar, 9);
    layoutIds.put(R.layout.as, 10);
    layoutIds.put(R.layout.at, 11);
    layoutIds.put(R.layout.au, 12);
    layoutIds.put(R.layout.av, 13);
    layoutIds.put(R.layout.ax, 14);
    layoutIds.put(R.layout.ay, 15);
    layoutIds.put(R.layout.az, 16);
    layoutIds.put(R.layout.b0, 17);
    layoutIds.put(R.layout.b1, 18);
    layoutIds.put(R.layout.b2, 19);
    layoutIds.put(R.layout.b3, 20);
    layoutIds.put(R.layout.b4, 21);
    layoutIds.put(R.layout.b5, 22);
    layoutIds.put(R.layout.b6, 23);
    layoutIds.put(R.layout.b8, 24);
    layoutIds.put(R.layout.b9, 25);
    layoutIds.put(R.layout.b_, 26);
    layoutIds.put(R.layout.ba, 27);
    layoutIds.put(R.layout.ci, 28);
    layoutIds.put(R.layout.cj, 29);
    // Thirty entries, matching the initial capacity; a new layout needs an entry here, a case in
    // getDataBinder and a tag in LayoutTagMap.
    layoutIds.put(R.layout.cl, 30);
  }


  /**
   * Returns the binding for a single-root layout, or null when layoutId is not listed. A listed
   * layout whose root has no tag raises RuntimeException, and one whose tag differs from the
   * expected string raises IllegalArgumentException, so a view inflated from another layout never
   * gets the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id absent from the table yields 0 here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check entirely, so their views may lack a tag without error.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a listed layout is treated as an error rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 through 30 cover every index in layoutIds, and each one either returns or throws,
      // so a listed layout never leaves the switch.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal works for any tag object: a non-String tag such as an
          // Integer simply fails the match and reaches the throw below, whose message shows it
          // through string concatenation.
          if ("layout/activity_history_0".equals(tag)) {
            return new TitleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  2: {
          // Example: layoutId R.layout.a3 maps to index 2, a root tagged "layout/activity_main_0"
          // yields a SearchActivityBinding, and a root tagged "layout/activity_model_0" throws
          // here even though that tag is valid for index 3.
          if ("layout/activity_main_0".equals(tag)) {
            return new SearchActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_model_0".equals(tag)) {
            return new FrameOnlyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_model is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new TitleRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new FrameLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_web_0".equals(tag)) {
            return new TitleListContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new ButtonBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/dialog_finish_0".equals(tag)) {
            return new SelectItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_finish is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new DetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/dialog_model_type_0".equals(tag)) {
            return new SearchBarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_model_type is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_shared_0".equals(tag)) {
            return new TitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shared is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_browser_0".equals(tag)) {
            return new SwipeBackLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FabEditFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new RecyclerViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_model_edit_0".equals(tag)) {
            return new ModelItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_edit is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_model_type_0".equals(tag)) {
            return new SearchResultsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_model_type is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_models_0".equals(tag)) {
            return new RecyclerListWithFabBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_models is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_tab_layout_0".equals(tag)) {
            return new TabLayoutFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_layout is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_toolbar_0".equals(tag)) {
            return new SingleTextViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolbar is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_history_0".equals(tag)) {
            return new HistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_keywords_0".equals(tag)) {
            return new TextItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_keywords is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_model_type_0".equals(tag)) {
            return new ModelTypeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_model_type is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_model_window_0".equals(tag)) {
            return new ModelTypeSimpleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_model_window is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_models_0".equals(tag)) {
            return new ModelItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_models is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_title_0".equals(tag)) {
            return new SearchHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  28: {
          // Matching is exact, not by prefix, so a root tagged "layout/view_quark_bar_0" fails
          // here and throws, although it starts with this tag's text.
          if ("layout/view_quark_0".equals(tag)) {
            return new IconRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_quark is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/view_quark_bar_0".equals(tag)) {
            return new QuarkBarPanelBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_quark_bar is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/window_model_0".equals(tag)) {
            return new RecyclerLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for window_model is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds.
    return null;
  }

  /**
   * Counterpart for a layout bound from several root views. Its switch has no cases, so it returns
   * null for every input; the only exception comes from a listed layout whose first view lacks a
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Guards the views[0] read below; a null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its layout resource id, with 0 standing for unknown, the
   * same sentinel layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag also means LayoutTagMap is not loaded for it.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null check prevents unboxing a missing entry into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the framework one more mapper to consult, the one from the base adapters library; a
   * fresh list and instance are built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so Java class initialization builds its table on the first getLayoutId
   * call with a non-null tag, not when the outer mapper loads.
   */
  private static class LayoutTagMap {

    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(30);

    static {
      // Keys must be character for character the strings the switch compares against, and each
      // value must be the id that layoutIds assigns to the same case; for example
      // "layout/dialog_search_0" maps to R.layout.au, index 12, whose case builds a
      // SearchBindingImpl.
      tagToLayoutId.put("layout/activity_history_0", R.layout.a2);
      tagToLayoutId.put("layout/activity_main_0", R.layout.a3);
      tagToLayoutId.put("layout/activity_model_0", R.layout.a4);
      tagToLayoutId.put("layout/activity_settings_0", R.layout.a5);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.a6);
      tagToLayoutId.put("layout/activity_web_0", R.layout.a7);
      tagToLayoutId.put("layout/dialog_download_0", R.layout.an);
      tagToLayoutId.put("layout/dialog_finish_0", R.layout.ap);
      tagToLayoutId.put("layout/dialog_menu_0", R.layout.ar);
      tagToLayoutId.put("layout/dialog_model_type_0", R.layout.as);
      tagToLayoutId.put("layout/dialog_progress_0", R.layout.at);
      tagToLayoutId.put("layout/dialog_search_0", R.layout.au);
      tagToLayoutId.put("layout/dialog_shared_0", R.layout.av);
      tagToLayoutId.put("layout/fragment_browser_0", R.layout.ax);
      tagToLayoutId.put("layout/fragment_feed_back_0", R.layout.ay);
      tagToLayoutId.put("layout/fragment_history_0", R.layout.az);
      tagToLayoutId.put("layout/fragment_model_edit_0", R.layout.b0);
      tagToLayoutId.put("layout/fragment_model_type_0", R.layout.b1);
      tagToLayoutId.put("layout/fragment_models_0", R.layout.b2);
      tagToLayoutId.put("layout/fragment_tab_layout_0", R.layout.b3);
      tagToLayoutId.put("layout/fragment_toolbar_0", R.layout.b4);
      tagToLayoutId.put("layout/item_history_0", R.layout.b5);
      tagToLayoutId.put("layout/item_keywords_0", R.layout.b6);
      tagToLayoutId.put("layout/item_model_type_0", R.layout.b8);
      tagToLayoutId.put("layout/item_model_window_0", R.layout.b9);
      tagToLayoutId.put("layout/item_models_0", R.layout.b_);
      tagToLayoutId.put("layout/layout_title_0", R.layout.ba);
      tagToLayoutId.put("layout/view_quark_0", R.layout.ci);
      tagToLayoutId.put("layout/view_quark_bar_0", R.layout.cj);
      tagToLayoutId.put("layout/window_model_0", R.layout.cl);
    }
  }
}
