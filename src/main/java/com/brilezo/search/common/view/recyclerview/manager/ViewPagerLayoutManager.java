/*
 * Puts a linear layout manager's scrolling behind a flag and reports the page that a
 * caller-supplied PagerSnapHelper settles on. Scrolling stays off until setScrollEnabled(true) is
 * called. Once a scroll goes idle, the snapped view's adapter position goes to the page listener.
 */
package com.brilezo.search.common.view.recyclerview.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 配合PagerSnapHelper按页滑动的LinearLayoutManager，滑动可开关
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private OnPageSelectedListener pageListener;
    private PagerSnapHelper snapHelper;
    /**
     * Starts false, so both canScroll methods refuse scrolling in either direction until
     * setScrollEnabled(true) is called.
     */
    private boolean scrollEnabled = false;

    public ViewPagerLayoutManager(Context context, int orientation, PagerSnapHelper snapHelper) {
        super(context, orientation, false);
        this.snapHelper = snapHelper;
    }

    public void setPageSelectedListener(OnPageSelectedListener listener) {
        pageListener = listener;
    }


    @Override
    public boolean canScrollHorizontally() {
        if (!scrollEnabled) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!scrollEnabled) {
            return false;
        }
        return super.canScrollVertically();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // 停止滑动时通知当前吸附到的页面
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // snapHelper must be non-null, because every idle state dereferences it; when no view
            // is snapped there is nothing to report.
            View v = snapHelper.findSnapView(this);
            if (v == null) {
                return;
            }
            int position = getPosition(v);
            int itemCount = getChildCount();
            // Reports only when a listener is set and at most two children are attached; with
            // three children laid out, for example, the callback is skipped.
            if (pageListener == null || itemCount > 2) {
                return;
            }
            pageListener.onPageSelected(position);
        }
    }

    public void setScrollEnabled(boolean enable) {
        this.scrollEnabled = enable;
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
