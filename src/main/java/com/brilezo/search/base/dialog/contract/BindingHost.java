/*
 * Binding-dialog contract: receives results and exposes its task key, context and data binding.
 */
package com.brilezo.search.base.dialog.contract;

import android.content.Context;
import android.databinding.ViewDataBinding;

import app.request.model.ResultListener;

public interface BindingHost extends ResultListener {
    String getTaskKey();

    Context getHostContext();

    ViewDataBinding getBinding();
}
