/*
 * The bar has only play/pause and full-screen buttons; setDanmuFragment, setPolyvNetworkDetetion,
 * initSpeedView and hideTickTips do nothing, canDragSeek always allows a seek and isLocked is
 * always false.
 */
package com.easefun.polyvsdk.player;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.easefun.polyvsdk.fragment.PolyvPlayerDanmuFragment;
import com.easefun.polyvsdk.util.PolyvNetworkDetection;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvBaseMediaController;

import java.util.Collections;

/**
 * Stand-in for the Polyv player's control bar (demo-layer view; the Polyv SDK cannot load here): a
 * play/pause button and a full-screen button. Full screen turns the activity to landscape and the
 * player to the whole height; small screen back to portrait at 16:9.
 */
public class PolyvPlayerMediaController extends PolyvBaseMediaController {
    /** 1: full screen, 2: small screen. */
    public interface OnPolyPlayerFullListener {
        void onScreenMode(int screenMode);
    }

    private final ImageView playButton;
    private final ImageView fullButton;
    private ViewGroup parentLayout;
    private OnPolyPlayerFullListener fullListener;
    private boolean fullScreen;
    private boolean enabled = true;

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        playButton = new ImageView(context);
        fullButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        fullButton.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(playButton);
        bar.addView(fullButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        playButton.setOnClickListener(v -> playOrPause());
        // A click only reports the wanted mode, 1 full or 2 small, to the listener, which must
        // itself call changeToFullScreen or changeToSmallScreen.
        fullButton.setOnClickListener(v -> {
            if (fullListener != null) {
                fullListener.onScreenMode(fullScreen ? 2 : 1);
            }
        });
        setVisibility(GONE);
    }

    public void initConfig(ViewGroup parentLayout) {
        this.parentLayout = parentLayout;
    }

    public void setDanmuFragment(PolyvPlayerDanmuFragment danmuFragment) {
    }

    public void setPolyvNetworkDetetion(PolyvNetworkDetection detection, LinearLayout flowLayout, View flowPlay, View cancelFlowPlay, int fileType) {
    }

    public void setOnPolyPlayerFullListener(OnPolyPlayerFullListener listener) {
        fullListener = listener;
    }

    /**
     * The controller must be created with an Activity context, or the cast throws.
     */
    private void resize(int orientation, int height) {
        ((Activity) getContext()).setRequestedOrientation(orientation);
        if (parentLayout != null) {
            ViewGroup.LayoutParams params = parentLayout.getLayoutParams();
            params.height = height;
            parentLayout.setLayoutParams(params);
        }
    }

    public void changeToFullScreen() {
        fullScreen = true;
        resize(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void changeToSmallScreen() {
        fullScreen = false;
        // getHeight16_9 stays 0 until PolyvScreenUtils.generateHeight16_9 has run, so small screen
        // before that sets the parent's height to 0.
        resize(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, PolyvScreenUtils.getHeight16_9());
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void show() {
        if (enabled) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void hideTickTips() {
    }

    public void resetView() {
        playButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public boolean canDragSeek(int position) {
        return true;
    }

    public boolean isLocked() {
        return false;
    }

    public void playOrPause() {
        if (videoView == null) {
            return;
        }
        if (videoView.isPlaying()) {
            videoView.pause(true);
            playButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            videoView.start();
            playButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    public void initSpeedView(int speed) {
    }

    /** The picture-in-picture window's one action broadcasts "media_control" with its control type. */
    public void updatePictureInPictureActions(int iconId, String title, int controlType, int requestCode) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Context context = getContext();
        PendingIntent intent = PendingIntent.getBroadcast(context, requestCode,
                new Intent("media_control").putExtra("control_type", controlType), PendingIntent.FLAG_IMMUTABLE);
        RemoteAction action = new RemoteAction(Icon.createWithResource(context, iconId), title, title, intent);
        ((Activity) context).setPictureInPictureParams(new PictureInPictureParams.Builder()
                .setActions(Collections.singletonList(action)).build());
    }

    public boolean isViceHideInPipMode() {
        return false;
    }

    public void resume() {
        enabled = true;
    }

    public void pause() {
        hide();
    }

    public void disable() {
        enabled = false;
        hide();
    }
}
