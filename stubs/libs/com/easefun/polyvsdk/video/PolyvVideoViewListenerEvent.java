package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;

/** Stand-in for the Polyv SDK's listener base of its video view (the SDK cannot load here). */
public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnInfoListener2 onInfoListener;

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
        onInfoListener = listener;
    }
}
