/*
 * The static fullscreen field links the methods: startWindowFullscreen records the old parent and
 * index, and leaveFullscreen uses them to put the view back and report onQuitFullscreen.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Stand-in for GSYVideoPlayer's player view (a renderer; not served here): shows the thumbnail,
 * title, back and full-screen buttons; a tap "prepares" the url and reports onPrepared; full
 * screen moves the view into the window's content and back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static StandardGSYVideoPlayer fullscreen;
    private final TextView title;
    private final ImageView back;
    private final ImageView full;
    private String url;
    private GSYSampleCallBack callBack;
    private boolean playing;
    private ViewGroup parentBeforeFull;
    private int indexBeforeFull;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        back = new ImageView(context);
        full = new ImageView(context);
        full.setImageResource(android.R.drawable.ic_menu_crop);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(full, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // No media is decoded; a tap only sets playing and calls onPrepared, which GSYVideoPlayer
        // reports once the stream is ready.
        setOnClickListener(v -> {
            if (url != null && !playing) {
                playing = true;
                if (callBack != null) {
                    callBack.onPrepared(url);
                }
            }
        });
    }

    public void setUp(String url, String videoTitle, ImageView thumb, GSYSampleCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        title.setText(videoTitle);
        if (thumb != null) {
            addView(thumb, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return full;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        playing = false;
    }

    /**
     * Does nothing; GSYVideoPlayer resumes playback here.
     */
    public void onVideoResume(boolean seek) {
    }

    public void release() {
        playing = false;
        url = null;
    }

    public void startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        parentBeforeFull = (ViewGroup) getParent();
        indexBeforeFull = parentBeforeFull.indexOfChild(this);
        parentBeforeFull.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreen = this;
    }

    /** Leaves full screen if a player is in it; true when one was. */
    public static boolean leaveFullscreen() {
        StandardGSYVideoPlayer player = fullscreen;
        if (player == null) {
            return false;
        }
        fullscreen = null;
        ((ViewGroup) player.getParent()).removeView(player);
        player.parentBeforeFull.addView(player, player.indexBeforeFull);
        if (player.callBack != null) {
            player.callBack.onQuitFullscreen(player.url);
        }
        return true;
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && fullscreen == null) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            leaveFullscreen();
        }
    }
}
