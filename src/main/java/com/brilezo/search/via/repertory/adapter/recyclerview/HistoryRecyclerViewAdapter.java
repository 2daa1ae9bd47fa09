/*
 * Binds history rows for a list: each row uses layout b5, hands its HistoryTable to the holder,
 * and registers view cq as a child click target so the adapter's child click listener receives
 * those clicks.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.HistoryTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.HistoryViewHolder;

import java.util.List;

/**
 * 历史记录列表适配器
 */

public class HistoryRecyclerViewAdapter extends BaseQuickAdapter<HistoryTable, HistoryViewHolder> {

    public HistoryRecyclerViewAdapter(@Nullable List<HistoryTable> data) {

        super(R.layout.b5, data);
    }

    @Override
    protected void convert(HistoryViewHolder helper, HistoryTable item) {
        helper.setItem(item);
        helper.addOnClickListener(R.id.cq);
    }
}
