/*
 * Gives every RecyclerView item the same pixel margin on all four sides.
 */
package com.brilezo.search.core.ui.widget.decoration;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the same space, in pixels, on every side of each item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacingItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own margin, so with space 8 the gap between two items
        // is 16 px and the gap at the list's edges is 8 px.
        outRect.set(space, space, space, space);
    }
}
