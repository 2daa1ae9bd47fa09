/*
 * Abstract binding with no exposed views or variables. It only forwards the binding component,
 * root and local field count to ViewDataBinding and rejects every variable id.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PlainBinding extends ViewDataBinding 
{
	
	protected PlainBinding(Object bindingComponent, View root, int localFieldCount)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
