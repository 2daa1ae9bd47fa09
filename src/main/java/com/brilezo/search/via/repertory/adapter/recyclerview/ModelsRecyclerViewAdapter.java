/*
 * Draggable adapter for model rows using layout b_; each row hands its ModelTable to the holder
 * and registers views cq and cp as child click targets, which the adapter's child click listener
 * tells apart by view id.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.ModelsViewHolder;

import java.util.List;

/**
 * 模块列表适配器
 */

public class ModelsRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTable, ModelsViewHolder> {

    public ModelsRecyclerViewAdapter(@Nullable List<ModelTable> data) {

        super(R.layout.b_, data);
    }

    @Override
    protected void convert(ModelsViewHolder helper, ModelTable item) {
        helper.setItem(item);
        helper.addOnClickListener(R.id.cq);
        helper.addOnClickListener(R.id.cp);
    }
}
