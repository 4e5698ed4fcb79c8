package com.easefun.polyvsdk.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's slides view (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPPTView extends FrameLayout {
    public PolyvPPTView(Context context) {
        this(context, null);
    }

    public PolyvPPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }
}
