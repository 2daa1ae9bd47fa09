package com.brilezo.search.ui.browse;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Hides the fab while the user drags the model type list and shows it again when scrolling stops;
 * settling leaves it unchanged.
 */
class FabScrollListener extends RecyclerView.OnScrollListener {
    final ModelTypeFragment fragment;

    FabScrollListener(ModelTypeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only dragging and idle are handled. SCROLL_STATE_SETTLING changes nothing, so after a
        // fling the fab stays hidden until the list comes to rest.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING:
                fragment.binding.fab.hide();
                break;
            case RecyclerView.SCROLL_STATE_IDLE:
                fragment.binding.fab.show();
                break;
        }
    }
}
