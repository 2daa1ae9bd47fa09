package com.brilezo.search.common.view.layout;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A page that the user swipes away from its right edge, the mirror of the usual swipe back: the
 * page follows the finger, and released past a third of its width (or flung) it slides out and the
 * activity goes back, after which the page returns to its place.
 */
public class MirrorSwipeBackLayout extends FrameLayout {

  private final ViewDragHelper dragHelper;

  public MirrorSwipeBackLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    dragHelper = ViewDragHelper.create(this, new DragCallback());
    // Only drags from the right edge reach onEdgeDragStarted.
    dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return dragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    dragHelper.processTouchEvent(event);
    // Returning true keeps the move and up events of the gesture coming here.
    return true;
  }

  @Override
  public void computeScroll() {
    // Keeps redrawing each frame until the release animation ends.
    if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
  }

  private class DragCallback extends ViewDragHelper.Callback {

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
      // Only a drag that starts at the right edge moves the page, so the page keeps its own
      // scrolling.
      return false;
    }

    @Override
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {
      // Drags the topmost child, the one drawn last.
      if (getChildCount() > 0) dragHelper.captureChildView(getChildAt(getChildCount() - 1), pointerId);
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
      // A nonzero range lets the helper treat horizontal moves as drags.
      return getWidth();
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
      // Holds the page between fully out and in place: width 900 allows left from -900 to 0.
      return Math.max(-getWidth(), Math.min(0, left));
    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
      // With width 900, a release left of -300, or a leftward fling faster than the minimum
      // velocity, goes out.
      boolean away = child.getLeft() < -getWidth() / 3 || xvel < -dragHelper.getMinVelocity();
      dragHelper.settleCapturedViewAt(away ? -getWidth() : 0, 0);
      invalidate();
    }

    @Override
    public void onViewDragStateChanged(int state) {
      View page = getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
      // Acts only when idle with the page fully out. At zero width a page at rest would pass the
      // check.
      if (state != ViewDragHelper.STATE_IDLE || page == null || getWidth() == 0 || page.getLeft() > -getWidth()) return;
      // Swiped out: put the page back for its next showing and go back.
      page.offsetLeftAndRight(getWidth());
      if (getContext() instanceof Activity) ((Activity) getContext()).onBackPressed();
    }
  }
}
