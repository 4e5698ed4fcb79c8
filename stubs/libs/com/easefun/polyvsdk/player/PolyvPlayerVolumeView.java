package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's volume overlay (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerVolumeView extends FrameLayout {
    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        setVisibility(end ? GONE : VISIBLE);
    }
}
