/*
 * Extends PagerSnapHelper with a scroll listener. Each time the attached RecyclerView comes to
 * rest, the listener finds the snapped child and reports its adapter position to an
 * OnPageSnapListener, followed by a close call.
 */
package com.brilezo.search.base.ui.widget.snap;

import android.support.annotation.Nullable;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps a RecyclerView page by page and, once a scroll settles, tells its listener which page it
 * snapped to.
 */
public class ViewPagerSnapHelper extends PagerSnapHelper {

    private OnPageSnapListener pageSnapListener;

    public void setOnPageSnapListener(OnPageSnapListener listener) {
        pageSnapListener = listener;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        // A null view is only passed to super and gets no scroll listener.
        if (recyclerView == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                RecyclerView.LayoutManager manager = view.getLayoutManager();
                // Only the idle state counts, so the report comes once per settled scroll, not
                // during dragging or settling. Nothing is computed while no listener is set.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || pageSnapListener == null || manager == null) {
                    return;
                }
                // findSnapView can return null, for example when the layout has no children; then
                // no page is reported.
                View snapView = findSnapView(manager);
                if (snapView == null) {
                    return;
                }
                // setCurrentPageIndex always comes before onSlideClose; this helper never calls
                // closeCurrentStack.
                pageSnapListener.setCurrentPageIndex(manager.getPosition(snapView));
                pageSnapListener.onSlideClose();
            }
        });
    }

    public interface OnPageSnapListener {
        void setCurrentPageIndex(int currentPageIndex);

        void onSlideClose();

        void closeCurrentStack();
    }
}
