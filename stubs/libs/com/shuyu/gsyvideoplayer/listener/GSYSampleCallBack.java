package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's player callback (the player is not served here). */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
