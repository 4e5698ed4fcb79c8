package com.easefun.polyvsdk.fragment;

import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Stand-in for the Polyv player's bullet-comment layer (demo-layer fragment; the Polyv SDK cannot
 * load here): no comments are drawn; it follows the player's pause and resume.
 */
public class PolyvPlayerDanmuFragment extends Fragment {
    private boolean paused = true;

    public void setVid(String vid, PolyvVideoView videoView) {
        paused = true;
    }

    public void pause() {
        paused = true;
    }

    public void pause(boolean fromUser) {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void resume(boolean fromUser) {
        paused = false;
    }

    public void seekTo() {
    }
}
