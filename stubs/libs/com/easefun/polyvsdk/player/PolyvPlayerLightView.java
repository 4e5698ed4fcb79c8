package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's brightness overlay (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerLightView extends FrameLayout {
    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setViewLightValue(int brightness, boolean end) {
        setVisibility(end ? GONE : VISIBLE);
    }
}
