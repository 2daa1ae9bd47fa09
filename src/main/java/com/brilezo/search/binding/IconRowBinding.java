/*
 * Binds a SearchActionListener to the click of a single icon inside a LinearLayoutCompat row.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads and clears those bits under the lock. If either bit is set, it points one reused
 * ClickListener at the model and installs it on the icon, and clicks are forwarded to the model's
 * onSearchClick.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.action.SearchActionListener;

public class IconRowBinding extends IconBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	@NonNull
	private final LinearLayoutCompat rootLayout;
	private ClickListener clickListener;
	/**
	 * Bit 1 means the model changed and bit 2 (1 << 1) means a full refresh. The initial -1 is
	 * replaced by 2 through invalidateAll in the constructor.
	 */
	private long mDirtyFlags = -1L;
	
	public IconRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	
	@Override
	public void setModel(@Nullable SearchActionListener model) 
	{
		this.model = model;
		synchronized (this) 
		{
			mDirtyFlags |= 1;}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() 
	{
		long dirty;
		synchronized (this) 
		{
			dirty = mDirtyFlags;
			mDirtyFlags = 0;}
		
		final SearchActionListener searchModel = model;
		final ClickListener searchClick;
		
		// Mask 3 covers both bits. Example: after invalidateAll with no model, dirty is 2, which
		// passes the mask, but the model is null, so searchClick stays null. The icon then gets no
		// click handler.
		if ((dirty & (1 | (1 << 1))) != 0 && searchModel != null)
		{
			ClickListener listener = clickListener;
			if (listener == null)
			{
				listener = new ClickListener();
				clickListener = listener;
				
			}
			
			searchClick = listener.bindPresenter(searchModel);}
		else 
		{
			searchClick = null;}
		
		if ((dirty & (1 | (1 << 1))) != 0)
		{
			iconView.setOnClickListener(searchClick);}}
	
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
			mDirtyFlags = 1 << 1;}
		requestRebind();
	}
	
	static
	{
		sIncludes = null;
		sViewsWithIds = null;
	}
	
	private IconRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
		
		iconView.setTag(null);
		rootLayout = (LinearLayoutCompat) bindings[0];
		rootLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
	public static class ClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		/**
		 * Re-points this single cached instance instead of allocating a new one. It returns null
		 * when given null, so the caller installs no handler.
		 */
		public ClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onSearchClick(p0);
		}
		
	}
	
	
}
