/*
 * A ViewPager that takes no part in touch handling, so a swipe never moves it from one page to
 * another.
 */
package com.brilezo.search.common.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NonSlipViewPager extends ViewPager {

    public NonSlipViewPager(@NonNull Context context) {
        super(context);
    }

    public NonSlipViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch gesture to the child views.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that reach the pager itself are not consumed, so they pass back to its parent
        // instead of starting a page drag.
        return false;
    }
}
