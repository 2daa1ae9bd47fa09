/*
 * Tip popup that wraps a given content view, shows it below an anchor for a URL and closes itself
 * after three seconds through a DismissTimer. The content view must contain the close and action
 * views looked up in initView. The close view only dismisses, while the action view dismisses and
 * passes the stored URL to an OnSubmitListener. Any dismissal, whether by click, timer or caller,
 * cancels the timer.
 */
package com.brilezo.search.ui.popup;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilezo.search.R;

public class TipPopupWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Total and interval are both 3000 ms, so the popup closes about three seconds after show
     * starts the timer.
     */
    private CountDownTimer timer =
            new DismissTimer(this, 3000L, 3000L);
    private OnSubmitListener listener;
    private String url;
    private ImageView closeButton;
    private TextView actionView;

    public TipPopupWindow(Context context, View contentView) {
        super(contentView);
        initView(context, contentView);
        bindClicks();
    }

    public void setListener(OnSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void dismiss() {
        // Cancelling here also stops the countdown when a caller dismisses the popup before the
        // timer ends.
        super.dismiss();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * implement clicks
     **/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cs:
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.gg:
                // Needs both a listener and a stored URL; otherwise the click does nothing and the
                // popup stays open.
                if (listener != null && !TextUtils.isEmpty(url)) {
                    if (isShowing()) {
                        dismiss();
                    }
                    // The popup is already closed when the listener runs.
                    listener.onSubmit(url);
                }
                break;
        }
    }

    private void bindClicks() {
        closeButton.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    private void initView(
            Context context,
            View contentView
    ) {
        setTouchable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The content view is placed inside a new horizontally centred RelativeLayout, and that
        // wrapper becomes the popup's content.
        RelativeLayout layout = new RelativeLayout(context);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        layout.setLayoutParams(params);
        layout.addView(contentView);
        setContentView(layout);
        // Both lookups search the wrapper, so these ids must exist inside contentView for
        // bindClicks to work.
        closeButton = layout.findViewById(R.id.cs);
        actionView = layout.findViewById(R.id.gg);
    }

    public void show(View parent, String url, int xoff, int yoff) {
        // A second show while open, or an empty URL, is ignored and keeps the current URL and
        // timer.
        if (isShowing() || TextUtils.isEmpty(url)) {
            return;
        }
        this.url = url;
        showAsDropDown(parent, xoff, yoff);
        // The countdown starts only after the popup is on screen.
        timer.start();
    }

    public interface OnSubmitListener {
        void onSubmit(String url);
    }
}
