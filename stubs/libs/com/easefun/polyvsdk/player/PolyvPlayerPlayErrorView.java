/*
 * show ignores its reason; any tap hides the panel and calls onRetry; the route-view listener is
 * dropped.
 */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's play error panel (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvPlayerPlayErrorView extends FrameLayout {
    public PolyvPlayerPlayErrorView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPlayErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public interface IRetryPlayListener {
        void onRetry();
    }

    public interface IShowRouteViewListener {
        void onShow();
    }

    private IRetryPlayListener retryPlayListener;

    public void setRetryPlayListener(IRetryPlayListener listener) {
        retryPlayListener = listener;
        setOnClickListener(v -> {
            hide();
            retryPlayListener.onRetry();
        });
    }

    public void setShowRouteViewListener(IShowRouteViewListener listener) {
    }

    public void show(int reason, com.easefun.polyvsdk.video.PolyvVideoView videoView) {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
