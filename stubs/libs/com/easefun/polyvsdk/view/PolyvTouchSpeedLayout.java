package com.easefun.polyvsdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's long-press speed hint (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvTouchSpeedLayout extends FrameLayout {
    public PolyvTouchSpeedLayout(Context context) {
        this(context, null);
    }

    public PolyvTouchSpeedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void updateStatus(boolean loading) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
