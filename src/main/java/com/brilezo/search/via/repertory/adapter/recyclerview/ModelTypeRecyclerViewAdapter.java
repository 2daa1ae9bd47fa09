/*
 * Draggable adapter for model type rows: each row uses layout b8, hands its ModelTypeTable to the
 * holder, and registers views cq and cp as child click targets, so one child click listener
 * handles both, told apart by view id.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.ModelTypeViewHolder;

import java.util.List;

/**
 * 模块类型列表适配器
 */
public class ModelTypeRecyclerViewAdapter extends BaseItemDraggableAdapter<ModelTypeTable, ModelTypeViewHolder> {

    public ModelTypeRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {

        super(R.layout.b8, data);
    }

    @Override
    protected void convert(ModelTypeViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);

        helper.addOnClickListener( R.id.cq);
        helper.addOnClickListener( R.id.cp);
    }
}
