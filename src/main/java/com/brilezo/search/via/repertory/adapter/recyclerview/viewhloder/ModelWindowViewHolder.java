/*
 * Shows a ModelTypeTable in a compact row: Glide loads the item's icon URL into the binding's icon
 * view, and the item is then handed to the data binding, which is created on first use.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.brilezo.search.binding.ModelTypeSimpleBaseBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;

public class ModelWindowViewHolder extends BaseViewHolder {

    private ModelTypeSimpleBaseBinding binding;


    public ModelWindowViewHolder(View view) {
        super(view);
    }


    private void setBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setItem(ModelTypeTable item) {
        setBinding();
        // setBinding must come first because binding.iconView is read here.
        Glide.with(itemView)
                .load(item.getIconUrl())
                .into(binding.iconView);
        this.binding.setModelType(item);
    }
}
