package com.lannerio.sent.basic.CustomView;

/**
 * The app-wide loading dialog's manager; the screens keep their own loading dialogs, so there is
 * none here to dismiss.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, so calling it never touches a screen's own dialog.
     */
    public void loadingDialogDismiss() {
    }
}
