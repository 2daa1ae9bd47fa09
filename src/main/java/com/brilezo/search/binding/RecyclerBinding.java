/*
 * Abstract binding exposing one RecyclerView, which it stores as handed in by a subclass. It has
 * no variables or observable fields, so both generic hooks return false.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding 
{
	
	@NonNull
	public final RecyclerView recyclerView;
	
	protected RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.recyclerView = recyclerView;}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
