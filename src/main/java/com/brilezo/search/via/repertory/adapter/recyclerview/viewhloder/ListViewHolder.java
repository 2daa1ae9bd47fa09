/*
 * Shows a string in a list row and highlights it when the given index equals this holder's adapter
 * position; the text view is looked up once, in the constructor.
 */
package com.brilezo.search.via.repertory.adapter.recyclerview.viewhloder;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.brilezo.search.R;

public class ListViewHolder extends BaseViewHolder {

    private TextView textViewList;


    public ListViewHolder(View view) {
        super(view);
        initView();
    }

    private void initView() {
        textViewList = itemView.findViewById(R.id.gj);
    }

    /**
     * Example: index 3 on the holder at position 3 gets color R.color.ag in bold, and every other
     * row gets R.color.ao in the normal typeface. Both branches set color and typeface because a
     * recycled row still carries its earlier styling.
     */
    public void setItem(String item, int index) {
        if (index == getAdapterPosition()) {
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.ag));
            textViewList.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textViewList.setTextColor(itemView.getContext().getResources().getColor(R.color.ao));
            textViewList.setTypeface(Typeface.DEFAULT);
        }
        textViewList.setText(item);
    }
}
