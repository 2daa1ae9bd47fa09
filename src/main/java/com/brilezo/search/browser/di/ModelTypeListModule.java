/*
 * Builds the model type list screen's layout manager, name dialog and adapter, taking the Context
 * from the AppComponent given at construction.
 */
package com.brilezo.search.browser.di;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.ui.base.permission.contract.AppComponent;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.dialog.ModelNameDialog;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelTypeRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelTypeListModule {
	
	private AppComponent component;
	
	public ModelTypeListModule(AppComponent component) {
		this.component = component;
	}
	
	LinearLayoutManager provideLayoutManager() {
		return new LinearLayoutManager(component.getContext());
	}
	
	ModelNameDialog provideModelNameDialog() {
		return ModelNameDialog.newInstance();
	}
	
	/**
	 * Each call wraps a fresh empty list from provideModelTypes, enables the load animation, and
	 * sets an empty view inflated from R.layout.cf with a null parent, so callers must add rows
	 * themselves.
	 */
	ModelTypeRecyclerViewAdapter provideAdapter() {
		ModelTypeRecyclerViewAdapter adapter = new ModelTypeRecyclerViewAdapter(provideModelTypes());
		adapter.openLoadAnimation();
		adapter.setEmptyView(View.inflate(component.getContext(), R.layout.cf, null));
		return adapter;
	}
	
	List<ModelTypeTable> provideModelTypes() {
		return new ArrayList<>();
	}
}
