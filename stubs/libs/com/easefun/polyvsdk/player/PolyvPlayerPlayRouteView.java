package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's line-switch panel (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerPlayRouteView extends FrameLayout {
    public PolyvPlayerPlayRouteView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public interface IChangeRouteListener {
        void onChange(int route);
    }

    public void setChangeRouteListener(IChangeRouteListener listener) {
    }

    public void show(com.easefun.polyvsdk.video.PolyvVideoView videoView) {
        setVisibility(VISIBLE);
    }
}
