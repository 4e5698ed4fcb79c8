/*
 * Wraps a horizontal ProgressDialog that cannot be cancelled. Its progress and message setters
 * return this, so calls can be chained.
 */
package com.lannerio.sent.basic.CustomView;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A download's progress: progress takes the percentage times 100, message the text under it.
 */
public class WheelProgressDialog {
    private final ProgressDialog dialog;

    public WheelProgressDialog(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // A max of 10000 lets progress carry two decimal places of a percentage: 45.67% is passed
        // as 4567, and 10000 fills the bar.
        dialog.setMax(10000);
        dialog.setCancelable(false);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public WheelProgressDialog progress(int progress) {
        dialog.setProgress(progress);
        return this;
    }

    public WheelProgressDialog message(String message) {
        dialog.setMessage(message);
        return this;
    }
}
