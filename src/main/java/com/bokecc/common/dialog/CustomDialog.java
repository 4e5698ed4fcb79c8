/*
 * Dialog base whose subclasses pick a placement by calling one of two helpers from their own
 * onCreate; each helper runs Dialog.onCreate itself and then sets the window's gravity and size.
 */
package com.bokecc.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Base of the CC common dialogs: placed at the bottom at full width, or centred at its content's
 * size.
 */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Use in place of super.onCreate, not with it, or Dialog.onCreate runs twice.
     */
    protected void onCreateToBottom(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both sides are WRAP_CONTENT, so the window shrinks to its content.
     */
    protected void onCreateWrapContent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
