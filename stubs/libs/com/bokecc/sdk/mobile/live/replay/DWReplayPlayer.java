package com.bokecc.sdk.mobile.live.replay;

import android.os.SystemClock;

/**
 * Stand-in for the CC live SDK's replay player (a renderer; the SDK is served only from CC's own
 * repository): a position that advances with the clock while playing, pause and seek.
 */
public class DWReplayPlayer {
    private long base;
    private long since;
    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public long getCurrentPosition() {
        return base + (playing ? SystemClock.uptimeMillis() - since : 0);
    }

    public void start() {
        if (!playing) {
            since = SystemClock.uptimeMillis();
            playing = true;
        }
    }

    public void pause() {
        base = getCurrentPosition();
        playing = false;
    }

    public void seekTo(long position) {
        base = Math.max(0, position);
        since = SystemClock.uptimeMillis();
    }
}
