package com.bokecc.livemodule.live.chat;

/** Stand-in for CC's live module keyboard observer (CC's module is not published). */
public interface KeyboardHeightObserver {
    void onKeyboardHeightChanged(int height, int orientation);
}
