/*
 * Wraps a focusable, full-width popup inflated from popup_window_exit and shown centred over a
 * parent view. The cancel button only dismisses it. The confirm button dismisses it and then calls
 * the listener, if one has been set, so the listener must be in place before the user can confirm.
 */
package com.college.sound.krypton.view.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.college.sound.krypton.R;

/**
 * Asks before leaving a live room: cancel closes it, confirm tells the listener.
 */
public class ExitPopupWindow {
    public interface ConfirmExitRoomListener {
        void onConfirmExitRoom();
    }

    private final PopupWindow popupWindow;
    private ConfirmExitRoomListener listener;

    public ExitPopupWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_window_exit, null);
        // The final true makes the popup focusable, so it takes touches and the back key while it
        // is shown.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Colour 0 is fully transparent, so only the inflated layout itself is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        view.findViewById(R.id.cancel_exit).setOnClickListener(v -> dismiss());
        // The popup is dismissed before the listener runs, so the listener can leave the room or
        // show other UI without the popup still on screen.
        view.findViewById(R.id.confirm_exit).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirmExitRoom();
            }
        });
    }

    public void setConfirmExitRoomListener(ConfirmExitRoomListener listener) {
        this.listener = listener;
    }

    public void show(View parent) {
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
