package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's seek progress overlay (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerProgressView extends FrameLayout {
    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setViewProgressValue(int position, int total, boolean end, boolean rightSwipe) {
        setVisibility(end ? GONE : VISIBLE);
    }

    public void resetMaxValue() {
        setVisibility(GONE);
    }
}
