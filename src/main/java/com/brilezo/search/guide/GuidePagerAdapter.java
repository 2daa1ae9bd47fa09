/*
 * Three-page adapter for a guide ViewPager. The constructor inflates all pages once from the same
 * layout and gives each a different image; only the middle page is data-bound to the
 * SearchActionListener. The pages are reused for the adapter's lifetime: instantiateItem adds the
 * stored view to the container and returns that view as the key, and destroyItem removes it again.
 */
package com.brilezo.search.guide;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilezo.search.R;
import com.brilezo.search.binding.IconBinding;
import com.brilezo.search.action.SearchActionListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePagerAdapter extends PagerAdapter
{
    /**
     * Holds exactly three views, filled in the constructor, and getCount is derived from this
     * list.
     */
    private List<View> pageViews = new ArrayList<>();
    
    public GuidePagerAdapter(Context context, SearchActionListener listener) {
        View view1 = View.inflate(context, R.layout.ci, null);
        View view2 = View.inflate(context, R.layout.ci, null);
        View view3 = View.inflate(context, R.layout.ci, null);
        
        ((ImageView) view1.findViewById(R.id.cv))
                .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_slide_left));
        ((ImageView) view2.findViewById(R.id.cv))
                .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_quark));
        ((ImageView) view3.findViewById(R.id.cv))
                .setImageDrawable(context.getResources().getDrawable(R.drawable.ic_slide_right));
        IconBinding iconBinding = DataBindingUtil.bind(view2);
        if (iconBinding != null) {
            iconBinding.setModel(listener);
        }
        
        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
    }
    
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the cached view without discarding it, so a later instantiateItem can add the
        // same view back.
        container.removeView(pageViews.get(position));
    }
    
    @Override
    public int getCount() {
        return pageViews.size();
    }
    
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
    
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }
}
