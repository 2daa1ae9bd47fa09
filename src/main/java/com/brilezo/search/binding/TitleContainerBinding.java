/*
 * Abstract binding holding a FrameLayout and a TitleView. The constructor stores both views given
 * by a subclass, and since there are no variables or observable fields, the generic hooks return
 * false.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.common.view.layout.TitleView;

public abstract class TitleContainerBinding extends ViewDataBinding 
{
	
	@NonNull
	public final FrameLayout frameLayout;
	
	@NonNull
	public final TitleView titleView;
	
	/**
	 * The frame comes before the title view, and subclasses pass both positionally.
	 */
	protected TitleContainerBinding(Object bindingComponent, View root, int localFieldCount,
		FrameLayout frameLayout, TitleView titleView)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.frameLayout = frameLayout;
		this.titleView = titleView;}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
