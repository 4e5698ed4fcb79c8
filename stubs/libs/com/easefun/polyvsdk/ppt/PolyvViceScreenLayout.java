/*
 * Nothing is drawn: bindView ignores its views, and addViceLayoutInWindow adds an empty, hidden
 * layout to the activity's content view.
 */
package com.easefun.polyvsdk.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the Polyv player's small second-screen window (demo-layer view; the Polyv SDK cannot load here). */
public class PolyvViceScreenLayout extends FrameLayout {
    public PolyvViceScreenLayout(Context context) {
        this(context, null);
    }

    public PolyvViceScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public static PolyvViceScreenLayout addViceLayoutInWindow(android.app.Activity activity, int marginTop) {
        PolyvViceScreenLayout layout = new PolyvViceScreenLayout(activity);
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = marginTop;
        ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(layout, params);
        return layout;
    }

    public void bindView(com.easefun.polyvsdk.video.PolyvVideoView videoView, PolyvPPTView pptView) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void destroy() {
        if (getParent() != null) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
    }
}
