package com.easefun.polyvsdk.video.listener;

/** Stand-in for a Polyv player listener (the Polyv SDK cannot load here). */
public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean isTouchDown, boolean isLeftSideTouchDown);
}
