/*
 * Abstract binding for the search page: an input field, three image buttons, a history container,
 * a result list, a NonSlipViewPager and the nested toolbar binding. The constructor registers the
 * toolbar binding as contained, so the library treats it as a child of this binding. Subclasses
 * implement setModel to pass a SearchActionListener down to the toolbar.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.brilezo.search.common.view.viewpager.NonSlipViewPager;
import com.brilezo.search.action.SearchActionListener;

public abstract class SearchPageBinding extends ViewDataBinding 
{
	
	/**
	 * Kept here so subclasses can pass it to the nested toolbar during their bind pass.
	 */
	protected SearchActionListener model;
	
	@NonNull
	public final AppCompatEditText searchInput;
	
	@NonNull
	public final AppCompatImageButton clearButton;
	
	@NonNull
	public final AppCompatImageButton micButton;
	
	@NonNull
	public final AppCompatImageButton cameraButton;
	
	@NonNull
	public final LinearLayout historyLayout;
	
	@NonNull
	public final RecyclerView resultList;
	
	@NonNull
	public final NonSlipViewPager pager;
	
	@NonNull
	public final QuarkBarBinding quarkBar;
	
	protected SearchPageBinding(Object bindingComponent, View root, int localFieldCount,
		AppCompatEditText searchInput, AppCompatImageButton clearButton, AppCompatImageButton micButton,
			AppCompatImageButton cameraButton, LinearLayout historyLayout,
				RecyclerView resultList, QuarkBarBinding quarkBar, NonSlipViewPager pager)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.searchInput = searchInput;
		this.clearButton = clearButton;
		this.micButton = micButton;
		this.cameraButton = cameraButton;
		this.historyLayout = historyLayout;
		this.resultList = resultList;
		this.quarkBar = quarkBar;
		// Placed after the field is assigned, because it registers the current value of quarkBar.
		setContainedBinding(this.quarkBar);
		this.pager = pager;}
	
	public abstract void setModel(@Nullable SearchActionListener model);
	
	/**
	 * Returns false, so the model reaches this binding only through setModel.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
