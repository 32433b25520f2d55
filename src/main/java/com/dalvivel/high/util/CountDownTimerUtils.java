/*
 * Runs a one-second countdown on a text view: RunTimer disables the view and starts ticking, each
 * tick shows the seconds left, and the finish puts back a retry label and re-enables the view.
 */
package com.dalvivel.high.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down the seconds on a get-code button, which stays disabled until the end.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(long millisInFuture, TextView textView) {
        super(millisInFuture, 1000);
        this.mTextView = textView;
    }

    public void RunTimer() {
        mTextView.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Adding 999 rounds up, so 59,001 ms shows "60s" and 1 ms shows "1s" rather than "0s".
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取");
        mTextView.setEnabled(true);
    }
}
