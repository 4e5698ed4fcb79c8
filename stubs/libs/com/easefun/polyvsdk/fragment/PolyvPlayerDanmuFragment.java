package com.easefun.polyvsdk.fragment;

import androidx.fragment.app.Fragment;

import com.easefun.polyvsdk.video.PolyvVideoView;

/**
 * Stand-in for the Polyv player's bullet-comment layer (demo-layer fragment; the Polyv SDK cannot
 * load here): no comments are drawn.
 */
public class PolyvPlayerDanmuFragment extends Fragment {
    public void setVid(String vid, PolyvVideoView videoView) {
    }

    public void pause() {
    }

    public void pause(boolean fromUser) {
    }

    public void resume() {
    }

    public void resume(boolean fromUser) {
    }

    public void seekTo() {
    }
}
