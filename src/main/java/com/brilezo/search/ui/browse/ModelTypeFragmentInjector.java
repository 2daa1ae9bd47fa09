/*
 * Static setters that assign the adapter, layout manager and lazy name dialog straight into a
 * ModelTypeFragment's package-visible fields, one method per field, each replacing whatever the
 * field held before.
 */
package com.brilezo.search.ui.browse;

import android.support.v7.widget.LinearLayoutManager;

import com.brilezo.search.dialog.ModelNameDialog;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

public final class ModelTypeFragmentInjector {
    public static void injectAdapter(ModelTypeFragment instance, ModelTypeRecyclerViewAdapter adapter) {
        instance.adapter = adapter;
    }

    public static void injectLayoutManager(ModelTypeFragment instance, LinearLayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectDialog(ModelTypeFragment instance, dagger.Lazy<ModelNameDialog> dialogProvider) {
        instance.dialogProvider = dialogProvider;
    }
}
