package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Stand-in for GSYVideoPlayer's manager (the player is not served here). */
public class GSYVideoManager {
    /** Leaves window full screen; true when a player was in it. */
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.leaveFullscreen();
    }
}
