/*
 * Concrete header binding with no variables. The public constructor maps four views, and the
 * private one hands three of them to SearchBarBinding and marks the binding dirty. executeBindings
 * only clears that mark.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;

public class SearchHeaderBinding extends SearchBarBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	@NonNull
	private final LinearLayoutCompat rootLayout;
	/**
	 * Set to 1 by the constructor's invalidateAll and back to 0 by the first bind pass.
	 * hasPendingBindings reports true between the two.
	 */
	private long mDirtyFlags = -1L;
	
	public SearchHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
		// The two buttons and the title are found by resource id, so only the root's tag is
		// cleared in the constructor.
		sViewsWithIds.put(R.id.ci, 1);
		sViewsWithIds.put(R.id.gy, 2);
		sViewsWithIds.put(R.id.ck, 3);
	}
	
	private SearchHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Index 1 becomes closeButton, 3 becomes backButton and 2 becomes titleText, matching the
		// ids registered above.
		super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1],
			(AppCompatImageButton) bindings[3], (AppCompatTextView) bindings[2]);
		
		rootLayout = (LinearLayoutCompat) bindings[0];
		rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
}
