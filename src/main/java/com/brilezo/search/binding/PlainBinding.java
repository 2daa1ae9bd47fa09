package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base for a binding with no views and no variables.
 */
public abstract class PlainBinding extends ViewDataBinding 
{
	
	protected PlainBinding(Object bindingComponent, View root, int localFieldCount)
	{
		super(bindingComponent, root, localFieldCount);
	}
	
}
