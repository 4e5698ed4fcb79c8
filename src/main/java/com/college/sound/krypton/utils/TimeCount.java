/*
 * A CountDownTimer that the caller starts with start(). Each tick disables the given TextView and
 * shows the whole seconds left, and finishing re-enables it and restores the get-code text.
 */
package com.college.sound.krypton.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.college.sound.krypton.R;

/**
 * The get-code button's countdown: disabled and showing the seconds left, then back to its text.
 */
public class TimeCount extends CountDownTimer {
    private final TextView button;
    private final Context context;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button, Context context) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Adding 999 rounds up, so 59001 ms shows "60s" and 1 ms shows "1s", never "0s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(context.getString(R.string.text_get_code));
    }
}
