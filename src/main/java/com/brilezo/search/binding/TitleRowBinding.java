/*
 * Concrete binding for a LinearLayoutCompat row holding a TitleView and a FrameLayout, with
 * nothing to bind. The public constructor maps three views, and the private one passes the frame
 * (index 2) and title view (index 1) to TitleContainerBinding. executeBindings just clears the
 * dirty mark set by invalidateAll.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.TitleView;

public class TitleRowBinding extends TitleContainerBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	@NonNull
	private final LinearLayoutCompat rootLayout;
	/**
	 * Equals 1 from construction until the first bind pass, so hasPendingBindings is true in
	 * between.
	 */
	private long mDirtyFlags = -1L;
	
	public TitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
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
		// Both children are looked up by id rather than by tag, so only rootLayout at index 0
		// needs its tag cleared.
		sViewsWithIds.put(R.id.hc, 1);
		sViewsWithIds.put(R.id.c4, 2);
	}
	
	private TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (FrameLayout) bindings[2], (TitleView) bindings[1]);
		
		rootLayout = (LinearLayoutCompat) bindings[0];
		rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
}
