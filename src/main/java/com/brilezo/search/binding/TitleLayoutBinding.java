/*
 * Concrete binding for a LinearLayout root holding a TitleView and a FrameLayout, with no
 * variables. The public constructor maps three views, and the private one hands the frame and
 * title view to the superclass and marks the binding dirty. Each bind pass only clears that mark.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;

public class TitleLayoutBinding extends FrameTitleBarBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	@NonNull
	private final LinearLayout rootLayout;
	/**
	 * Set to 1 by the constructor's invalidateAll and cleared by executeBindings.
	 */
	private long mDirtyFlags = -1L;
	
	public TitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
		
		sViewsWithIds = new SparseIntArray();
		// The title view and the frame are found by resource id at indexes 1 and 2. Only the root
		// at index 0 is mapped by tag, so only its tag is cleared.
		sViewsWithIds.put(R.id.h9, 1);
		sViewsWithIds.put(R.id.c2, 2);
	}
	
	private TitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TitleView) bindings[1]);
		
		rootLayout = (LinearLayout) bindings[0];
		rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
}
