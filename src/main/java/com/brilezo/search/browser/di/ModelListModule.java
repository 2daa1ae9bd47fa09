/*
 * Builds the model list screen's layout manager and adapter, taking the Context from the
 * AppComponent given at construction.
 */
package com.brilezo.search.browser.di;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.ui.base.permission.contract.AppComponent;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.ModelsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ModelListModule {
	
	private AppComponent component;
	
	public ModelListModule(AppComponent component) {
		this.component = component;
	}
	
	LinearLayoutManager provideLayoutManager() {
		return new LinearLayoutManager(component.getContext());
	}
	
	List<ModelTable> provideModels() {
		return new ArrayList<>();
	}
	
	/**
	 * Each call creates an adapter over a new empty list from provideModels, turns on its load
	 * animation, and sets an empty view inflated from R.layout.cf with no parent.
	 */
	ModelsRecyclerViewAdapter provideAdapter() {
		ModelsRecyclerViewAdapter adapter = new ModelsRecyclerViewAdapter(provideModels());
		adapter.openLoadAnimation();
		adapter.setEmptyView(View.inflate(component.getContext(), R.layout.cf, null));
		return adapter;
	}
}
