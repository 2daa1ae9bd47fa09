/*
 * Countdown used by TipPopupWindow to close the popup once its whole duration has passed. Ticks do
 * nothing, and onFinish dismisses the owner only if it is still showing.
 */
package com.brilezo.search.ui.popup;

import android.os.CountDownTimer;

class DismissTimer extends CountDownTimer {

    final TipPopupWindow owner;

    DismissTimer(TipPopupWindow owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        if(owner.isShowing()){
            owner.dismiss();
        }
    }
}
