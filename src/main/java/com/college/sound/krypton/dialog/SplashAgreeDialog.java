/*
 * Wraps a non-cancelable Dialog with four actions: two links open WebContentActivity on a document
 * URL read from shared settings, and agree or refuse dismisses the dialog before telling the
 * listener. The listener is read at click time, so it may be set before or after dialogShow.
 */
package com.college.sound.krypton.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.WebContentActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.utils.DialogUtils;

import java.util.HashMap;

/**
 * The first-run agreement: the user agreement and privacy policy links, agree and refuse.
 */
public class SplashAgreeDialog {
    public interface OnItemAgreeListener {
        void onItemAgree();

        void onItemNoAgree();
    }

    private final Dialog dialog;
    private OnItemAgreeListener listener;

    public SplashAgreeDialog(Context context) {
        dialog = new Dialog(context, R.style.MyUpdateDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_splash_agree, null);
        dialog.setContentView(view);
        // Back and outside taps cannot close it, so only agree or refuse do.
        dialog.setCancelable(false);
        // Each link passes the URL stored under its key and its own type code.
        view.findViewById(R.id.text_agree_user).setOnClickListener(v -> openProtocol(context, "user_protocol", "2"));
        view.findViewById(R.id.text_agree_privacy).setOnClickListener(v -> openProtocol(context, "secret_protocol", "1"));
        view.findViewById(R.id.text_agree_yes).setOnClickListener(v -> {
            dialog.dismiss();
            // With no listener set, the choice only closes the dialog.
            if (listener != null) {
                listener.onItemAgree();
            }
        });
        view.findViewById(R.id.text_agree_no).setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onItemNoAgree();
            }
        });
    }

    /**
     * Opens the page with the URL stored under key and the type code as its two extras.
     */
    private static void openProtocol(Context context, String key, String type) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("url", BaseApplication.getSharedHelper().getValue(key));
        extras.put("type", type);
        DialogUtils.switchTo(context, WebContentActivity.class, extras);
    }

    public void dialogShow() {
        // Repeated calls while the dialog is visible do nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setOnItemAgreeListener(OnItemAgreeListener listener) {
        this.listener = listener;
    }
}
