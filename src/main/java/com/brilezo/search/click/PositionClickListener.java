/*
 * Binds a fixed item position to a click: each instance keeps the position and callback given at
 * construction, and on every click it passes that position and the clicked view to the callback.
 */
package com.brilezo.search.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    final int position;
    final ItemClickCallback callback;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
