/*
 * Wires the toolbar's seven buttons to a SearchActionListener through seven small listener
 * classes, one per model callback. setModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings reads and clears those bits under the lock, re-points each cached listener at
 * the current model (creating it on first use), and installs it on its button. With no model,
 * every button gets a null listener. The constructor maps ten views, eight by binding tag and two
 * by resource id.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.brilezo.search.R;
import com.brilezo.search.common.view.layout.SlideLayout;
import com.brilezo.search.action.SearchActionListener;

public class QuarkBarPanelBinding extends QuarkBarBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	/**
	 * Bit 1 marks a model change and bit 2 (1 << 1) a full refresh. The initial -1 is replaced
	 * with 2 by the constructor's invalidateAll.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * Listeners are created lazily and kept for the binding's life, so later rebinds only swap
	 * their target instead of allocating.
	 */
	private RefreshClickListener refreshListener;
	private StarClickListener starListener;
	private OpenClickListener openListener;
	private ClearClickListener clearListener;
	private BackClickListener backListener;
	private HideClickListener hideListener;
	private RemoveClickListener removeListener;
	
	public QuarkBarPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	
	@Override
	public void setModel(@Nullable SearchActionListener model) 
	{
		this.model = model;
		synchronized (this) 
		{
			// Setting the bit under the same lock that executeBindings uses to read and clear the
			// flags keeps a concurrent update from being lost.
			mDirtyFlags |= 1;}
		// Notifies property observers with field id 1 before scheduling the rebind.
		notifyPropertyChanged(1);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() 
	{
		long dirty;
		synchronized (this) 
		{
			// Copies and zeroes the flags in one locked step, so a change made after this point
			// sets a fresh bit and causes another pass.
			dirty = mDirtyFlags;
			mDirtyFlags = 0;}
		
		final SearchActionListener searchModel = model;
		final StarClickListener starClick;
		final OpenClickListener openClick;
		final ClearClickListener clearClick;
		final BackClickListener backClick;
		final HideClickListener hideClick;
		final RemoveClickListener removeClick;
		final RefreshClickListener refreshClick;
		
		// Mask 3 covers both bits. Example: setModel(m) on an already bound panel leaves dirty at
		// 1, and 1 & 3 = 1, so all seven listeners target m. After invalidateAll with a null
		// model, dirty is 2, the model test fails, and every listener is null.
		if ((dirty & (1 | (1 << 1))) != 0 && searchModel != null)
		{
			RefreshClickListener listener = refreshListener;
			if (listener == null)
			{
				listener = new RefreshClickListener();
				refreshListener = listener;
				
			}
			
			refreshClick = listener.bindPresenter(searchModel);
			
			StarClickListener listener2 = starListener;
			if (listener2 == null)
			{
				listener2 = new StarClickListener();
				starListener = listener2;
				
			}
			
			starClick = listener2.bindPresenter(searchModel);
			
			OpenClickListener listener3 = openListener;
			if (listener3 == null)
			{
				listener3 = new OpenClickListener();
				openListener = listener3;
				
			}
			
			openClick = listener3.bindPresenter(searchModel);
			
			ClearClickListener listener4 = clearListener;
			if (listener4 == null)
			{
				listener4 = new ClearClickListener();
				clearListener = listener4;
				
			}
			
			clearClick = listener4.bindPresenter(searchModel);
			
			BackClickListener listener5 = backListener;
			if (listener5 == null)
			{
				listener5 = new BackClickListener();
				backListener = listener5;
				
			}
			
			backClick = listener5.bindPresenter(searchModel);
			
			HideClickListener listener6 = hideListener;
			if (listener6 == null)
			{
				listener6 = new HideClickListener();
				hideListener = listener6;
				
			}
			
			hideClick = listener6.bindPresenter(searchModel);
			
			RemoveClickListener listener7 = removeListener;
			if (listener7 == null)
			{
				listener7 = new RemoveClickListener();
				removeListener = listener7;
				
			}
			
			removeClick = listener7.bindPresenter(searchModel);}
		else 
		{
			refreshClick = null;
			starClick = null;
			openClick = null;
			clearClick = null;
			backClick = null;
			hideClick = null;
			removeClick = null;}
		
		// Button to callback mapping: home to onRemoveClick, search to onStarClick, menu to
		// onHideClick, share to onClearClick, more to onBackClick, fav to onOpenClick, close to
		// onRefreshClick.
		if ((dirty & (1 | (1 << 1))) != 0)
		{
			homeButton.setOnClickListener(removeClick);
			searchButton.setOnClickListener(starClick);
			menuButton.setOnClickListener(hideClick);
			shareButton.setOnClickListener(clearClick);
			moreButton.setOnClickListener(backClick);
			favButton.setOnClickListener(openClick);
			closeButton.setOnClickListener(refreshClick);}}
	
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
		
		// The SlideLayout and ViewPager are located by resource id rather than by tag, and they
		// land at indexes 8 and 9 of the mapped array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.db, 8);
		sViewsWithIds.put(R.id.hs, 9);
	}
	
	private QuarkBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Index order: 0 toolbar root, 1 home, 2 menu, 3 close, 4 search, 5 fav, 6 more, 7 share.
		super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[4],
			(AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[6],
				(AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[3], (SlideLayout) bindings[8],
					(LinearLayoutCompat) bindings[0], (ViewPager) bindings[9]);
		
		// Clears the tags that were only needed for mapping. The two views found by id are left
		// untouched.
		homeButton.setTag(null);
		searchButton.setTag(null);
		menuButton.setTag(null);
		shareButton.setTag(null);
		moreButton.setTag(null);
		favButton.setTag(null);
		closeButton.setTag(null);
		toolbarLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
	public static class RemoveClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public RemoveClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			// Returns null for a null presenter so no handler is installed. The other six listener
			// classes follow the same pattern, each calling a different model callback.
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onRemoveClick(p0);
		}
		
	}
	
	public static class HideClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public HideClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onHideClick(p0);
		}
		
	}
	
	public static class BackClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public BackClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onBackClick(p0);
		}
		
	}
	
	public static class ClearClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public ClearClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onClearClick(p0);
		}
		
	}
	
	public static class OpenClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public OpenClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onOpenClick(p0);
		}
		
	}
	
	public static class StarClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public StarClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onStarClick(p0);
		}
		
	}
	
	public static class RefreshClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public RefreshClickListener bindPresenter(SearchActionListener value)
		{
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onRefreshClick(p0);
		}
		
	}
	
	
}
