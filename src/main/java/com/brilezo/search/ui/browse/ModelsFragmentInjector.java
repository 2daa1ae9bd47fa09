/*
 * Static setters that assign the layout manager and adapter straight into a ModelsFragment's
 * package-visible fields, one per field.
 */
package com.brilezo.search.ui.browse;

import android.support.v7.widget.LinearLayoutManager;

import com.brilezo.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

public final class ModelsFragmentInjector {
    public static void injectAdapter(ModelsFragment instance, ModelsRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelsFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
