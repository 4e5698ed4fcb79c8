package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's buffering indicator (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvLoadingLayout extends FrameLayout {
    public PolyvLoadingLayout(Context context) {
        this(context, null);
    }

    public PolyvLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void bindVideoView(com.easefun.polyvsdk.video.PolyvVideoView videoView) {
    }
}
