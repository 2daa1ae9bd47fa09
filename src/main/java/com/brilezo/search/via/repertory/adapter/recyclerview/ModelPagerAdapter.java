/*
 * Keeps a fragment pager in step with a list of models. Pagers holds the page fragments;
 * updateModels grows or trims it to the model count, notifying inserted or removed ranges, then
 * binds the models and returns their names.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.brilezo.search.base.ui.pager.adapter.FragmentStatePagerBase;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.via.repertory.bean.Pagers;

import java.util.List;

public class ModelPagerAdapter extends FragmentStatePagerBase {
    private FragmentManager fragmentManager;
    private Pagers pagers;

    public ModelPagerAdapter(FragmentManager fm, Pagers pagers) {
        super(fm);
        this.fragmentManager = fm;
        this.pagers = pagers;
    }

    /**
     * Drops pages from fromPos to the end: 5 pages with fromPos 3 notifies removal of 2 items at
     * 3, removes fragments 3 and 4, then shrinks pagers. Does nothing when fromPos is at or beyond
     * the size.
     */
    public void trimFragments(int fromPos) {
        if (this.pagers.size() <= fromPos) return;
        notifyItemRangeRemoved(fromPos, this.pagers.size() - fromPos);
        // pagers.size() stays unchanged until removePagesFrom, so every trailing fragment is
        // removed; commitAllowingStateLoss avoids an exception if state was already saved.
        for (int i = fromPos; i < pagers.size(); i++) {
            fragmentManager.beginTransaction()
                    .remove(pagers.get(i))
                    .commitAllowingStateLoss();
        }
        pagers.removePagesFrom(fromPos);
    }

    @Override
    public Fragment getItem(int position) {
        return pagers.get(position);
    }

    @Override
    public int getItemCount() {
        return pagers.size();
    }

    /**
     * Growing example: 2 pages and 5 models give offset 2 and step 3. An empty list trims all
     * pages and returns an empty array; names follow model order.
     */
    public String[] updateModels(List<ModelTable> models) {
        final int reqPages = models.size();
        if (reqPages < pagers.size()) trimFragments(reqPages);
        else if (reqPages > pagers.size()) {
            int offset = pagers.size();
            int step = reqPages - pagers.size();
            pagers.addPages(step);
            notifyItemRangeInserted(offset, step);
        }
        pagers.bindModels(models);
        String[] names = new String[models.size()];
        for (int i = 0; i < models.size(); i++)
            names[i] = models.get(i).getName();

        return names;
    }
}
