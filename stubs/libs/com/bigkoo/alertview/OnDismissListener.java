package com.bigkoo.alertview;

/** Stand-in for Android-AlertView's dismiss listener (the library is not served here). */
public interface OnDismissListener {
    void onDismiss(Object o);
}
