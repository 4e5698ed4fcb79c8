/*
 * The options appear in a plain list dialog, and a tap reports the choice at once. AndroidPicker
 * reports it from its submit button, and it applies the styling setters that are empty here.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for AndroidPicker's OptionPicker (not served here): a dialog listing the options; the
 * chosen index and text go to the listener.
 */
public class OptionPicker {
    public abstract static class OnOptionPickListener {
        public abstract void onOptionPicked(int index, String item);
    }

    private final Activity activity;
    private final String[] items;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    public void setCycleDisable(boolean disable) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setShadowVisible(boolean visible) {
    }

    public void setTextSize(int size) {
    }

    public void setTopLineColor(int color) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setTextColor(int selected, int normal) {
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(activity).setItems(items, (d, which) -> {
            if (listener != null) {
                listener.onOptionPicked(which, items[which]);
            }
        }).setNegativeButton("取消", null).show();
    }
}
