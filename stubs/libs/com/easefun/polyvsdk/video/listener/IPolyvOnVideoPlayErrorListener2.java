package com.easefun.polyvsdk.video.listener;

/** Stand-in for a Polyv player listener (the Polyv SDK cannot load here). */
public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int playErrorReason);
}
