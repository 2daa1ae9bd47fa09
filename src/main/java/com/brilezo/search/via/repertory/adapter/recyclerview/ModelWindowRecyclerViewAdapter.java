/*
 * Adapter for the model type list in the model selection window, binding each ModelTypeTable to a
 * holder with layout b9; unlike the draggable type adapter, it registers no child click targets.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilezo.search.R;
import com.brilezo.search.common.entity.table.ModelTypeTable;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.ModelWindowViewHolder;

import java.util.List;

/**
 * 模块选择窗口类型列表适配器
 */
public class ModelWindowRecyclerViewAdapter extends BaseQuickAdapter<ModelTypeTable, ModelWindowViewHolder> {

    public ModelWindowRecyclerViewAdapter(@Nullable List<ModelTypeTable> data) {

        super(R.layout.b9, data);
    }

    @Override
    protected void convert(ModelWindowViewHolder helper, ModelTypeTable item) {
        helper.setItem(item);
    }
}
