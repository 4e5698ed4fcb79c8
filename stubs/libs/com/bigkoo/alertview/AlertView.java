package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Android-AlertView (not served here), on Android's AlertDialog: the destructive
 * buttons then the others, numbered from 0 in that order; cancel answers CANCELPOSITION.
 */
public class AlertView {
    public enum Style { ActionSheet, Alert }

    public static final int CANCELPOSITION = -1;

    private final AlertDialog dialog;
    private final OnItemClickListener onItemClickListener;
    private OnDismissListener onDismissListener;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others, Context context,
                     Style style, OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        List<String> items = new ArrayList<>();
        if (destructive != null) {
            items.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            items.addAll(Arrays.asList(others));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (style == Style.Alert) {
            builder.setMessage(msg);
            if (items.size() > 0) {
                // In Alert style this stub shows at most the first two buttons, one positive and
                // one neutral, so any further destructive or other buttons are dropped.
                // Android-AlertView shows every button.
                builder.setPositiveButton(items.get(0), (d, which) -> click(0));
            }
            if (items.size() > 1) {
                builder.setNeutralButton(items.get(1), (d, which) -> click(1));
            }
        } else {
            builder.setItems(items.toArray(new String[0]), (d, which) -> click(which));
        }
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, which) -> click(CANCELPOSITION));
        }
        dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        });
    }

    private void click(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position);
        }
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AlertView setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
