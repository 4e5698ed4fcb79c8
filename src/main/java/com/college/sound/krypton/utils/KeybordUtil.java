/*
 * Gives an EditText focus and asks the input method to show the keyboard for it.
 */
package com.college.sound.krypton.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeybordUtil {
    /** Focuses the field and shows the keyboard for it. */
    public static void showSoftInput(Context context, EditText editText) {
        // Focus is enabled first because requestFocus does nothing on a view that cannot take
        // focus; SHOW_IMPLICIT is a request the system may decline.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
