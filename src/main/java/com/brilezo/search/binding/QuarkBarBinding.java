/*
 * Abstract binding for a toolbar layout holding seven image buttons, a SlideLayout, a ViewPager
 * and the LinearLayoutCompat that contains them. The constructor only stores the views it is
 * given, and subclasses implement setModel to wire the buttons to a SearchActionListener. The
 * generic setVariable and onFieldChange hooks both report nothing handled, so the model must be
 * set through setModel.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import com.brilezo.search.common.view.layout.SlideLayout;
import com.brilezo.search.action.SearchActionListener;

public abstract class QuarkBarBinding extends ViewDataBinding 
{
	
	/**
	 * Read by subclasses when they rebuild click listeners. In QuarkBarPanelBinding, a null model
	 * leaves every button without a click handler.
	 */
	protected SearchActionListener model;
	
	@NonNull
	public final ViewPager viewPager;
	
	@NonNull
	public final AppCompatImageButton homeButton;
	
	@NonNull
	public final AppCompatImageButton searchButton;
	
	@NonNull
	public final AppCompatImageButton menuButton;
	
	@NonNull
	public final AppCompatImageButton shareButton;
	
	@NonNull
	public final AppCompatImageButton moreButton;
	
	@NonNull
	public final AppCompatImageButton favButton;
	
	@NonNull
	public final AppCompatImageButton closeButton;
	
	@NonNull
	public final SlideLayout slideLayout;
	
	@NonNull
	public final LinearLayoutCompat toolbarLayout;
	
	/**
	 * The parameter order differs from the field declaration order. Subclasses must pass views in
	 * exactly this order, because the seven buttons share one type and a swap would still compile.
	 */
	protected QuarkBarBinding(Object bindingComponent, View root, int localFieldCount,
		AppCompatImageButton homeButton, AppCompatImageButton searchButton, AppCompatImageButton menuButton,
			AppCompatImageButton shareButton, AppCompatImageButton moreButton, AppCompatImageButton favButton,
				AppCompatImageButton closeButton, SlideLayout slideLayout, LinearLayoutCompat toolbarLayout,
					ViewPager viewPager)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.homeButton = homeButton;
		this.searchButton = searchButton;
		this.menuButton = menuButton;
		this.shareButton = shareButton;
		this.moreButton = moreButton;
		this.favButton = favButton;
		this.closeButton = closeButton;
		this.slideLayout = slideLayout;
		this.toolbarLayout = toolbarLayout;
		this.viewPager = viewPager;}
	
	public abstract void setModel(@Nullable SearchActionListener model);
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
