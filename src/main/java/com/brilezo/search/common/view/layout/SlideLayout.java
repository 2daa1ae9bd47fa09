/*
 * Vertical-gesture watcher layout: it observes every touch passing through it and shows a floating
 * icon popup when the finger drags upward. It dismisses the popup on a downward move and closes it
 * when the finger lifts. The popup exists only when the slPopupEnabled attribute is true, so the
 * one-argument constructor, which reads no attributes, leaves every popup method returning early.
 * The hidden flag stops a popup dismissed mid-gesture from reappearing until the finger lifts.
 */
package com.brilezo.search.common.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brilezo.search.R;

public class SlideLayout extends LinearLayoutCompat {

    private boolean popupEnabled;

    private int xOffset = 0;
    private int yOffset = 0;

    private PopupWindow popupWindow;

    private SlideListener listener;

    private float downX;
    private float downY;
    private float lastY;
    private boolean hidden;


    public SlideLayout(Context context) {
        super(context);
    }

    /**
     * Dimensions are converted to pixels and truncated by the int cast. The popup is built before
     * recycle because setupPopup still reads slPopupIcon from the same array.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout);

        this.popupEnabled = typedArray.getBoolean(R.styleable.SlideLayout_slPopupEnabled, false);
        this.xOffset = (int) typedArray.getDimension(R.styleable.SlideLayout_slXOffset, 0);
        this.yOffset = (int) typedArray.getDimension(R.styleable.SlideLayout_slYOffset, 0);

        this.setupPopup(context,typedArray);

        typedArray.recycle();
    }

    private void setupPopup(Context context,TypedArray typedArray){

        if(!this.popupEnabled){
            return;
        }

        LinearLayout parent = new LinearLayout(context);
        parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        AppCompatImageView imageView = new AppCompatImageView(context);

        // Falls back to a default icon resource when slPopupIcon is not set.
        imageView.setImageResource(typedArray.getResourceId(R.styleable.SlideLayout_slPopupIcon, R.mipmap.a));
        imageView.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.bg_float_button));

        // xOffset also serves as the icon's padding on all four sides.
        imageView.setPadding(this.xOffset,this.xOffset,this.xOffset,this.xOffset);

        parent.addView(imageView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        this.popupWindow = new PopupWindow(parent, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
    }

    public void hidePopup(){
        // the popup only exists when it is enabled in the attributes
        if(this.popupWindow == null || !this.popupWindow.isShowing()){
            return;
        }

        this.popupWindow.dismiss();

        // Requires setOnSlideLayoutListener to have been called before a showing popup is hidden.
        this.listener.onHide();
    }

    public void showPopup(){
        if(this.popupWindow == null || this.popupWindow.isShowing()){
            return;
        }
        
        // Set by dismissPopup, so an upward drag later in the same gesture cannot reopen the
        // popup.
        if(this.hidden){
            return;
        }

        // With width 400, paddingLeft 10 and xOffset 30, x is 200 - 60 = 140 px right of the left
        // edge. A positive yOffset lifts the popup up from the layout's bottom edge.
        this.popupWindow.showAsDropDown(
                this,
                (getWidth()/2) - (getPaddingLeft()+xOffset+20),
                -yOffset);
    }

    /**
     * Unlike hidePopup, this marks the popup hidden and does not notify the listener.
     */
    public void dismissPopup(){
        if(this.popupWindow == null || !this.popupWindow.isShowing()){
            return;
        }

        this.popupWindow.dismiss();

        this.hidden = true;
    }

    public void setHide(boolean hidden) {
        this.hidden = hidden;
    }

    public void setOnSlideLayoutListener(SlideListener listener){
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            // 按下
            case MotionEvent.ACTION_DOWN:

                downX = ev.getX();

                downY = ev.getY();

                break;
            // 移动
            case MotionEvent.ACTION_MOVE:

                // && binds tighter than ||, so horizontal drift must stay within 100 px of the
                // down point. For example, downX 50 and x 120 gives 70, which passes.
                if(ev.getX() > 0 && ev.getX() - downX < 100 || ev.getX() < 0 && ev.getX() - downX > -100){

                    // Measured from the down point: downY 500 and y 390 gives -110, which opens
                    // the popup.
                    if(ev.getY() - downY < -100){
                        this.showPopup();
                    }

                    // Measured from the previous move event, so any downward step of more than 5
                    // px dismisses it.
                    if(ev.getY() - lastY > 5){
                        this.dismissPopup();
                    }
                }

                lastY = ev.getY();

                break;

            // Lifting closes the popup and clears hidden so the next gesture can show it again.
            case MotionEvent.ACTION_UP:
                this.hidePopup();

                this.setHide(false);
                break;
        }

        // The event is always passed on, so children still receive touches.
        return super.dispatchTouchEvent(ev);

    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.readAttributes(context,attrs);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.readAttributes(context,attrs);
    }

    /**
     * Called only from hidePopup, when a showing popup is closed on finger lift.
     */
    public interface SlideListener{
        void onHide();
    }

}
