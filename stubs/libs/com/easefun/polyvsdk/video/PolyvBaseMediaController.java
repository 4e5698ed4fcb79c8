package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv SDK's media controller base (the SDK cannot load here). */
public abstract class PolyvBaseMediaController extends FrameLayout {
    /** The video view this controller was handed to. */
    protected PolyvVideoView videoView;

    public PolyvBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
