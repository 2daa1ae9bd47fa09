/*
 * Shows one keyword string in a list row through a data binding that is bound to the item view the
 * first time an item is set.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.binding.TextItemBaseBinding;

public class KeywordsViewHolder extends BaseViewHolder {

    private TextItemBaseBinding binding;


    public KeywordsViewHolder(View view) {
        super(view);
    }


    private void setBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * setBinding has to run first because the field starts out null.
     */
    public void setItem(String item) {
        setBinding();
        this.binding.setText(item);
    }
}
