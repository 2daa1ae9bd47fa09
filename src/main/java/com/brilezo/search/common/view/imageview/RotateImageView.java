/*
 * Image view that, in every constructor, builds an animator turning the view through one full
 * circle at constant speed, repeating without end. The animator is held in a private field and
 * only created here.
 */
package com.brilezo.search.common.view.imageview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

public class RotateImageView extends AppCompatImageView {
    private ObjectAnimator rotationAnimator;

    private void initAnimator() {
        // The "rotation" property name makes the animator drive the view's rotation, in degrees,
        // from 0 to 360.
        this.rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        // 3000 ms per full turn works out to 120 degrees per second.
        this.rotationAnimator.setDuration(3 * 1000);
        this.rotationAnimator.setInterpolator(new LinearInterpolator());
        // RESTART jumps from 360 back to 0, which looks continuous because both angles show the
        // same orientation.
        this.rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    public RotateImageView(Context context) {
        super(context);
        this.initAnimator();
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initAnimator();
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAnimator();
    }
}
