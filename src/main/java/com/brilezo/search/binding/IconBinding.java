/*
 * Abstract binding for a layout that exposes one image view and holds a SearchActionListener
 * model. Subclasses implement setModel and decide how the model reaches the view.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.brilezo.search.action.SearchActionListener;

public abstract class IconBinding extends ViewDataBinding 
{
	
	/**
	 * Last model passed to setModel, possibly null. Subclasses read it during their bind pass.
	 */
	protected SearchActionListener model;
	
	@NonNull
	public final AppCompatImageView iconView;
	
	protected IconBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.iconView = iconView;}
	
	public abstract void setModel(@Nullable SearchActionListener model);
	
	/**
	 * Returns false, so the model can only be supplied through setModel.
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
