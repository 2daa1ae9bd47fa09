/*
 * Abstract binding for a header with a close button, a back button and a title text. It only
 * stores these three views, and both generic hooks return false.
 */
package com.brilezo.search.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public abstract class SearchBarBinding extends ViewDataBinding 
{
	
	@NonNull
	public final AppCompatImageButton closeButton;
	
	@NonNull
	public final AppCompatImageButton backButton;
	
	@NonNull
	public final AppCompatTextView titleText;
	
	/**
	 * Close comes before back here. Both are the same type and are passed positionally, so a swap
	 * would still compile.
	 */
	protected SearchBarBinding(Object bindingComponent, View root, int localFieldCount,
		AppCompatImageButton closeButton, AppCompatImageButton backButton,
			AppCompatTextView titleText)
	{
		super((android.databinding.DataBindingComponent) bindingComponent, root, localFieldCount);
		
		this.closeButton = closeButton;
		this.backButton = backButton;
		this.titleText = titleText;}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
