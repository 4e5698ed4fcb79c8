package com.bokecc.livemodule.live.room;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bokecc.livemodule.live.chat.KeyboardHeightObserver;
import com.bokecc.livemodule.live.video.LiveVideoView;

/**
 * Stand-in for CC's live room controls (CC's module is not published): a close button, a
 * full-screen button, the viewer count and the bullet switch over the video.
 */
public class LiveRoomLayout extends RelativeLayout implements KeyboardHeightObserver {
    public enum State { VIDEO, DOC, OPEN_VIDEO, OPEN_DOC }

    public interface LiveRoomStatusListener {
        void switchVideoDoc(State state);

        void closeRoom();

        void fullScreen();

        void kickOut();

        void onClickDocScaleType(int type);
    }

    private final ImageView close;
    private final ImageView fullScreen;
    private final TextView userNumber;
    private final TextView barrage;
    private LiveRoomStatusListener listener;

    public LiveRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        close = new ImageView(context);
        fullScreen = new ImageView(context);
        userNumber = new TextView(context);
        barrage = new TextView(context);
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_TOP);
        addView(close, closeParams);
        LayoutParams fullParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fullParams.addRule(ALIGN_PARENT_BOTTOM);
        fullParams.addRule(ALIGN_PARENT_END);
        addView(fullScreen, fullParams);
        addView(userNumber);
        addView(barrage);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.closeRoom();
            }
        });
        fullScreen.setOnClickListener(v -> {
            if (listener != null) {
                listener.fullScreen();
            }
        });
    }

    public void setVideo(LiveVideoView videoView) {
    }

    public ImageView getmLiveClose() {
        return close;
    }

    public ImageView getmLiveFullScreen() {
        return fullScreen;
    }

    public void hideError() {
    }

    public void setLiveRoomStatusListener(LiveRoomStatusListener listener) {
        this.listener = listener;
    }

    public View getFullView() {
        return fullScreen;
    }

    public State isVideoMain() {
        return State.VIDEO;
    }

    public View getmLiveUserNumberTop() {
        return userNumber;
    }

    public View getmBarrageControl() {
        return barrage;
    }

    public void quitFullScreen() {
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
    }
}
