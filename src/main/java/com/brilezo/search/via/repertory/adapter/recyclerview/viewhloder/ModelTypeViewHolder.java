/*
 * Binds a ModelTypeTable into a list row through a data binding created on first use, and keeps
 * the last bound item so callers can read it back from the holder.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.binding.ModelTypeItemBaseBinding;
import com.brilezo.search.common.entity.table.ModelTypeTable;

public class ModelTypeViewHolder extends BaseViewHolder {

    private ModelTypeItemBaseBinding binding;
    /**
     * Holds the item last passed to setItem; it is null until the first bind.
     */
    private ModelTypeTable modelTypeTable;


    public ModelTypeViewHolder(View view) {
        super(view);
    }


    private void setBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public ModelTypeTable getModelTypeTable() {
        return modelTypeTable;
    }

    public void setItem(ModelTypeTable item) {
        setBinding();
        this.modelTypeTable = item;
        this.binding.setModelType(item);
    }
}
