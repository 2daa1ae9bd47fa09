/*
 * Concrete binding for a layout with one FrameLayout and no variables. The public constructor maps
 * one view, and the private one hands it to the base class and marks the binding dirty. The bind
 * pass does nothing but clear that dirty mark.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class FrameOnlyBinding extends FrameContainerBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	/**
	 * Starts with every bit set. The constructor's invalidateAll then replaces this with 1, and
	 * executeBindings resets it to 0.
	 */
	private long mDirtyFlags = -1L;
	
	public FrameOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	
	@Override
	protected void executeBindings() 
	{
		synchronized (this) 
		{
			mDirtyFlags = 0;}
	}
	
	@Override
	public boolean hasPendingBindings() 
	{
		synchronized (this) 
		{
			return mDirtyFlags != 0;}
	}
	
	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			mDirtyFlags = 1;}
		requestRebind();
	}
	
	static
	{
		sIncludes = null;
		sViewsWithIds = null;
	}
	
	private FrameOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
		
		// The tag only served to locate the view during mapping, so it is cleared afterwards.
		frameLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
}
