package com.lannerio.sent.basic.CustomView;

import android.app.Dialog;

/**
 * Keeps the app-wide loading dialog, if one is shown, and dismisses it.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();
    private Dialog dialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void loadingDialogDismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
