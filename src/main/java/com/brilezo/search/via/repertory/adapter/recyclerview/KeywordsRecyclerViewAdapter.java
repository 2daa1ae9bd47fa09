/*
 * Keyword list adapter whose header holds a clear button. Rows use layout b6 and pass their string
 * to the holder; binding a header attaches a KeywordClickListener that calls the registered
 * OnClearListener, if any.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.R;
import com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder.KeywordsViewHolder;

import java.util.List;

/**
 * 关键词列表适配器
 */
public class KeywordsRecyclerViewAdapter extends BaseQuickAdapter<String, KeywordsViewHolder> {

    public interface OnClearListener {
        public void onClear();
    }

    /**
     * Package-private so KeywordClickListener can read it on each click; null means clear clicks
     * are ignored.
     */
    OnClearListener listener;
    public void setListener(OnClearListener listener) {
        this.listener = listener;
    }

    public KeywordsRecyclerViewAdapter(@Nullable List<String> data) {

        super(R.layout.b6, data);
    }

    @Override
    protected void convert(KeywordsViewHolder helper, String item) {
        helper.setItem(item);
    }

    @Override
    public void onBindViewHolder(KeywordsViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Header rows carry the clear button; the header layout must contain view d7, because its
        // lookup result is used without a null check.
        if (holder.getItemViewType() == HEADER_VIEW)
            bindClearButton(holder);
    }

    private void bindClearButton(BaseViewHolder holder) {
        holder.itemView.findViewById(R.id.d7)
                .setOnClickListener(new KeywordClickListener(this));
    }
}
