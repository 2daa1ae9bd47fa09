/*
 * Displays one ModelTable row by passing it to a data binding that is bound to the item view on
 * the first setItem call and reused afterwards.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.binding.ModelItemBaseBinding;
import com.brilezo.search.common.entity.table.ModelTable;

public class ModelsViewHolder extends BaseViewHolder {

    private ModelItemBaseBinding binding;


    public ModelsViewHolder(View view) {
        super(view);
    }


    private void setBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setItem(ModelTable item) {
        setBinding();
        this.binding.setModelItem(item);
    }
}
