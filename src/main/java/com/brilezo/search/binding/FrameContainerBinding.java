/*
 * Abstract data-binding base for a layout that exposes only a FrameLayout. Subclasses supply the
 * view found during mapping and run the bind cycle.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends ViewDataBinding 
{
	
	@NonNull
	public final FrameLayout frameLayout;
	
	protected FrameContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.frameLayout = frameLayout;}
	
	/**
	 * Returns false for every id, so no layout variable can be set through the generic path.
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
