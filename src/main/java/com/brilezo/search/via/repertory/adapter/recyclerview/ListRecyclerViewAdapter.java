/*
 * String list adapter with a caller-chosen layout that passes each item together with one shared
 * selected position to the holder.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.ListViewHolder;

import java.util.List;

/**
 * 字符串列表适配器
 */
public class ListRecyclerViewAdapter extends BaseQuickAdapter<String, ListViewHolder> {

    private int selectedPosition = 0;

    /**
     * Only stores the value; rows already on screen keep their old binding until the adapter
     * rebinds them.
     */
    public void setSelectedPosition(int position)
    {
        this.selectedPosition = position;
    }

    public ListRecyclerViewAdapter(int layoutResId, @Nullable List<String> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(ListViewHolder helper, String item) {
        helper.setItem(item, selectedPosition);
    }
}
