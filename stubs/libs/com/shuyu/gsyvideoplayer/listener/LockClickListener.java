package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/** Stand-in for GSYVideoPlayer's lock listener (the player is not served here). */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
