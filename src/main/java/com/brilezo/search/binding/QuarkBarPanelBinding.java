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

/**
 * Bar binding that turns the model into seven click listeners, one per button.
 */
public class QuarkBarPanelBinding extends QuarkBarBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	private long mDirtyFlags = -1L;
	private SeventhClickListener seventhListener;
	private FirstClickListener firstListener;
	private SecondClickListener secondListener;
	private ThirdClickListener thirdListener;
	private FourthClickListener fourthListener;
	private FifthClickListener fifthListener;
	private SixthClickListener sixthListener;
	
	public QuarkBarPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
	{
		// Ten slots: the toolbar root at 0, seven buttons at 1 to 7, the SlideLayout at 8 and the
		// ViewPager at 9.
		this(bindingComponent, root,
			mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	
	@Override
	public void setModel(@Nullable SearchActionListener model) 
	{
		this.model = model;
		synchronized (this) 
		{
			// Bit 1 is the model; invalidateAll uses bit 2. executeBindings treats both alike.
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
		final FirstClickListener firstClick;
		final SecondClickListener secondClick;
		final ThirdClickListener thirdClick;
		final FourthClickListener fourthClick;
		final FifthClickListener fifthClick;
		final SixthClickListener sixthClick;
		final SeventhClickListener seventhClick;
		
		// With a null model the listeners are not created and every button gets a null listener,
		// which removes any earlier one.
		if ((dirty & (1 | (1 << 1))) != 0 && searchModel != null)
		{
			// Listener objects are made once and reused; later passes only rebind their target.
			SeventhClickListener listener = seventhListener;
			if (listener == null)
			{
				listener = new SeventhClickListener();
				seventhListener = listener;
				
			}
			
			// bindPresenter returns null for a null model, though the null check above keeps that
			// from arising here.
			seventhClick = listener.bindPresenter(searchModel);
			
			FirstClickListener listener2 = firstListener;
			if (listener2 == null)
			{
				listener2 = new FirstClickListener();
				firstListener = listener2;
				
			}
			
			firstClick = listener2.bindPresenter(searchModel);
			
			SecondClickListener listener3 = secondListener;
			if (listener3 == null)
			{
				listener3 = new SecondClickListener();
				secondListener = listener3;
				
			}
			
			secondClick = listener3.bindPresenter(searchModel);
			
			ThirdClickListener listener4 = thirdListener;
			if (listener4 == null)
			{
				listener4 = new ThirdClickListener();
				thirdListener = listener4;
				
			}
			
			thirdClick = listener4.bindPresenter(searchModel);
			
			FourthClickListener listener5 = fourthListener;
			if (listener5 == null)
			{
				listener5 = new FourthClickListener();
				fourthListener = listener5;
				
			}
			
			fourthClick = listener5.bindPresenter(searchModel);
			
			FifthClickListener listener6 = fifthListener;
			if (listener6 == null)
			{
				listener6 = new FifthClickListener();
				fifthListener = listener6;
				
			}
			
			fifthClick = listener6.bindPresenter(searchModel);
			
			SixthClickListener listener7 = sixthListener;
			if (listener7 == null)
			{
				listener7 = new SixthClickListener();
				sixthListener = listener7;
				
			}
			
			sixthClick = listener7.bindPresenter(searchModel);}
		else 
		{
			seventhClick = null;
			firstClick = null;
			secondClick = null;
			thirdClick = null;
			fourthClick = null;
			fifthClick = null;
			sixthClick = null;}
		
		// Listeners are reapplied only when a bit is set, so an unrelated rebind leaves them as
		// they are.
		if ((dirty & (1 | (1 << 1))) != 0)
		{
			// The pairing is by handler class, not by name order: home calls onRemoveClick and
			// search calls onStarClick.
			homeButton.setOnClickListener(sixthClick);
			searchButton.setOnClickListener(firstClick);
			menuButton.setOnClickListener(fifthClick);
			shareButton.setOnClickListener(thirdClick);
			moreButton.setOnClickListener(fourthClick);
			favButton.setOnClickListener(secondClick);
			closeButton.setOnClickListener(seventhClick);}}
	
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
			// Assigns bit 2 and discards a pending bit 1; since both trigger the same work nothing
			// is lost.
			mDirtyFlags = 1 << 1;}
		requestRebind();
	}
	
	static
	{
		sIncludes = null;
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.db, 8);
		sViewsWithIds.put(R.id.hs, 9);
	}
	
	private QuarkBarPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slot to field: 1 home, 4 search, 2 menu, 7 share, 6 more, 5 fav, 3 close; a change to
		// the layout order must update this call.
		super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[4],
			(AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[6],
				(AppCompatImageButton) bindings[5], (AppCompatImageButton) bindings[3], (SlideLayout) bindings[8],
					(LinearLayoutCompat) bindings[0], (ViewPager) bindings[9]);
		
		homeButton.setTag(null);
		searchButton.setTag(null);
		menuButton.setTag(null);
		shareButton.setTag(null);
		moreButton.setTag(null);
		favButton.setTag(null);
		closeButton.setTag(null);
		// The SlideLayout and ViewPager have ids and keep their tags; only the views without ids
		// are cleared.
		toolbarLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
	/**
	 * Each listener holds one model and forwards a click to one of its methods; onClick assumes a
	 * non-null target, which bindPresenter guarantees by returning null for null.
	 */
	public static class SixthClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public SixthClickListener bindPresenter(SearchActionListener value)
		{
			// The target is stored before the null check, so a null bind clears the old target as
			// well.
			target = value;
			return ((value) == null) ? null : this;
		}
		
		@Override
		public void onClick(View p0)
		{
			target.onRemoveClick(p0);
		}
		
	}
	
	public static class FifthClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public FifthClickListener bindPresenter(SearchActionListener value)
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
	
	public static class FourthClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public FourthClickListener bindPresenter(SearchActionListener value)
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
	
	public static class ThirdClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public ThirdClickListener bindPresenter(SearchActionListener value)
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
	
	public static class SecondClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public SecondClickListener bindPresenter(SearchActionListener value)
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
	
	public static class FirstClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public FirstClickListener bindPresenter(SearchActionListener value)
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
	
	public static class SeventhClickListener implements View.OnClickListener
	{
		
		private SearchActionListener target;
		
		public SeventhClickListener bindPresenter(SearchActionListener value)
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
