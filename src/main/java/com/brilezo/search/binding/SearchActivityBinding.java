/*
 * Binds the search screen, whose layout includes the toolbar layout as a nested QuarkBarBinding.
 * During executeBindings the model from setModel is passed down to that nested binding, so the
 * toolbar buttons call the same SearchActionListener. Each bind pass also runs the nested
 * binding's own pending work, and pending state and invalidation are forwarded to it as well.
 */
package com.brilezo.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brilezo.search.R;
import com.brilezo.search.common.view.viewpager.NonSlipViewPager;
import com.brilezo.search.action.SearchActionListener;

public class SearchActivityBinding extends SearchPageBinding 
{
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	@NonNull
	private final LinearLayoutCompat rootLayout;
	@NonNull
	private final FrameLayout frameLayout;
	/**
	 * Bit 2 (1 << 1) marks a model change and bit 4 (1 << 2) a full refresh.
	 */
	private long mDirtyFlags = -1L;
	
	public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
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
			mDirtyFlags |= 2;}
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
		
		// Mask 6. Example: setModel(m) makes dirty 2, and 2 & 6 = 2, so quarkBar receives m.
		// executeBindingsOn below runs on every pass, even when this binding had no relevant bit
		// set.
		if ((dirty & ((1 << 1) | (1 << 2))) != 0)
		{
			quarkBar.setModel(searchModel);}
		executeBindingsOn(quarkBar);}
	
	@Override
	public boolean hasPendingBindings() 
	{
		synchronized (this) 
		{
			if (mDirtyFlags != 0)
			{
				return true;}}
		// The nested toolbar is asked too, because it can hold pending work of its own after its
		// setModel.
		if (quarkBar.hasPendingBindings())
		{
			return true;}
		return false;
	}
	
	@Override
	public void invalidateAll() 
	{
		synchronized (this) 
		{
			mDirtyFlags = 1 << 2;}
		// Invalidates the included toolbar as well, so both layers are fully rebound.
		quarkBar.invalidateAll();
		requestRebind();
	}
	
	static
	{
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		// The view at index 1 hosts the include, and the included binding is stored at index 2,
		// which matches the QuarkBarBinding cast in the constructor.
		sIncludes.setIncludes(1, new String[] {"view_quark_bar"}, new int[] {2}, new int[] {R.layout.cj});
		
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ht, 3);
		sViewsWithIds.put(R.id.e_, 4);
		sViewsWithIds.put(R.id.d4, 5);
		sViewsWithIds.put(R.id.bc, 6);
		sViewsWithIds.put(R.id.cg, 7);
		sViewsWithIds.put(R.id.cj, 8);
		sViewsWithIds.put(R.id.cf, 9);
	}
	
	private SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent, root, 1, (AppCompatEditText) bindings[6], (AppCompatImageButton) bindings[9],
			(AppCompatImageButton) bindings[7], (AppCompatImageButton) bindings[8], (LinearLayout) bindings[5],
				(RecyclerView) bindings[4], (QuarkBarBinding) bindings[2], (NonSlipViewPager) bindings[3]);
		
		rootLayout = (LinearLayoutCompat) bindings[0];
		rootLayout.setTag(null);
		frameLayout = (FrameLayout) bindings[1];
		frameLayout.setTag(null);
		
		setRootTag(root);
		invalidateAll();}
	
}
