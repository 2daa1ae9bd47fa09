/*
 * Shows one history row by handing a HistoryTable to the row's data binding, which is bound to the
 * item view on the first setItem call and reused after that.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.binding.HistoryItemBaseBinding;
import com.brilezo.search.common.entity.table.HistoryTable;

public class HistoryViewHolder extends BaseViewHolder {

    private HistoryItemBaseBinding binding;


    public HistoryViewHolder(View view) {
        super(view);
    }

    /**
     * Binds only once, so a recycled holder keeps its binding.
     */
    private void setBinding() {
        if (this.binding == null) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    public void setItem(HistoryTable item) {
        setBinding();
        binding.setHistory(item);
    }
}
