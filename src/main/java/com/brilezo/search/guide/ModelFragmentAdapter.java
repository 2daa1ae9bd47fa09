/*
 * Pages over a caller-supplied list of PermissionBindingFragment, returning the fragment at each
 * position. The list is held by reference rather than copied, so getCount reflects later changes
 * made to it.
 */
package com.brilezo.search.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilezo.search.base.permission.PermissionBindingFragment;

import java.util.List;

public class ModelFragmentAdapter extends FragmentPagerAdapter
{
    private List<PermissionBindingFragment> fragments;
    
    public ModelFragmentAdapter(FragmentManager fm, List<PermissionBindingFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }
    
    @Override
    public int getCount() {
        return fragments.size();
    }
    
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
