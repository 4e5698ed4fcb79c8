/*
 * Playback is simulated: the position is computed from the uptime clock and speed, nothing is
 * decoded or fetched, and unlike the Polyv SDK's view every vid has the same length.
 */
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureDoubleClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLongTouchListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoTimeoutListener;

/**
 * Stand-in for the Polyv SDK's video view (a renderer that cannot load here). It "plays" the vid
 * it is given: a duration of its own (DURATION_MS), a position that advances with the main
 * looper's clock while playing, pause, seek and completion, and it calls the listeners the app
 * sets. An empty vid reports a play error. With the gesture detector on, Android's GestureDetector
 * turns touches into the gesture callbacks: a tap, a double tap, a horizontal drag as a swipe
 * (the view's width spans the whole video, in seconds), a vertical drag on either half as up or
 * down, and a long press until the finger lifts.
 */
public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    /**
     * 600000 ms is ten minutes; getDuration gives it once a vid is set, whatever the vid.
     */
    public static final int DURATION_MS = 600000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean playing;
    private boolean completed;
    private long basePosition;
    private long playSince;
    private float speed = 1f;
    private int volume = 50;
    private IPolyvOnPlayPauseListener playPauseListener;
    private IPolyvOnVideoPlayErrorListener2 errorListener;
    private final Runnable completion = this::checkCompletion;
    private boolean needGesture;
    private IPolyvOnGestureLeftUpListener leftUpListener;
    private IPolyvOnGestureLeftDownListener leftDownListener;
    private IPolyvOnGestureRightUpListener rightUpListener;
    private IPolyvOnGestureRightDownListener rightDownListener;
    private IPolyvOnGestureSwipeLeftListener swipeLeftListener;
    private IPolyvOnGestureSwipeRightListener swipeRightListener;
    private IPolyvOnGestureClickListener clickListener;
    private IPolyvOnGestureDoubleClickListener doubleClickListener;
    private IPolyvOnGestureLongTouchListener longTouchListener;
    /** The drag under way: 0 none, 1 across (a swipe), 2 up or down. */
    private int drag;
    /** Seconds handed on so far by the swipe under way, signed (forward is positive). */
    private int swipeSeconds;
    private boolean longPress;
    private final GestureDetector detector;

    public PolyvVideoView(Context context) {
        this(context, null);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                drag = 0;
                swipeSeconds = 0;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.callback(true, e.getX() < getWidth() / 2f);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) {
                    doubleClickListener.callback();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPress = true;
                if (longTouchListener != null) {
                    longTouchListener.callback(true, true, false);
                }
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent now, float distanceX, float distanceY) {
                if (drag == 0) {
                    drag = Math.abs(now.getX() - down.getX()) >= Math.abs(now.getY() - down.getY()) ? 1 : 2;
                }
                boolean left = down.getX() < getWidth() / 2f;
                if (drag == 1) {
                    // A drag of half the width is 300 s, as (540 / 1080) × 600000 / 1000; each
                    // move hands on only the change since the last.
                    int seconds = (int) ((now.getX() - down.getX()) / getWidth() * DURATION_MS / 1000);
                    int step = seconds - swipeSeconds;
                    swipeSeconds = seconds;
                    if (step > 0 && swipeRightListener != null) {
                        swipeRightListener.callback(true, step, false);
                    } else if (step < 0 && swipeLeftListener != null) {
                        swipeLeftListener.callback(true, -step, false);
                    }
                } else if (distanceY > 0) {
                    if (left && leftUpListener != null) {
                        leftUpListener.callback(true, true);
                    } else if (!left && rightUpListener != null) {
                        rightUpListener.callback(true, true);
                    }
                } else if (distanceY < 0) {
                    if (left && leftDownListener != null) {
                        leftDownListener.callback(true, true);
                    } else if (!left && rightDownListener != null) {
                        rightDownListener.callback(true, true);
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!needGesture) {
            return super.onTouchEvent(event);
        }
        detector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (drag == 1 && swipeSeconds > 0 && swipeRightListener != null) {
                swipeRightListener.callback(false, 0, true);
            } else if (drag == 1 && swipeSeconds < 0 && swipeLeftListener != null) {
                swipeLeftListener.callback(false, 0, true);
            }
            if (longPress && longTouchListener != null) {
                longTouchListener.callback(false, false, true);
            }
            drag = 0;
            longPress = false;
        }
        return true;
    }

    public void setMediaController(PolyvBaseMediaController controller) {
        controller.videoView = this;
    }

    public void setPlayerBufferingIndicator(View view) {
    }

    public void setAutoContinue(boolean auto) {
    }

    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenPreload(boolean open, int count) {
    }

    public void setNeedGestureDetector(boolean need) {
        needGesture = need;
    }

    public void setSeekType(int type) {
    }

    public void setLoadTimeoutSecond(boolean enable, int seconds) {
    }

    public void setBufferTimeoutSecond(boolean enable, int seconds) {
    }

    /**
     * With false the secure flag is not cleared, so once set it stays on the window.
     */
    public void disableScreenCAP(Activity activity, boolean disable) {
        if (disable) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void setAspectRatio(int ratio) {
    }

    public void setPriorityMode(String mode) {
    }

    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        release();
        // Only an empty or null vid fails; any other vid plays from 0 without loading anything,
        // and bitrate and mustFromLocal are ignored.
        if (vid == null || vid.isEmpty()) {
            if (errorListener != null) {
                errorListener.onVideoPlayError(PolyvPlayErrorReason.VID_ERROR);
            }
            return;
        }
        prepared = true;
        start();
    }

    public void setVidWithViewerId(String vid, int bitrate, boolean mustFromLocal, String viewerId) {
        setVid(vid, bitrate, mustFromLocal);
    }

    public boolean isPlaying() {
        return playing;
    }

    public int getCurrentPosition() {
        // Started at 0 at speed 1.5, the position 4000 ms later is 6000, capped at DURATION_MS.
        long position = basePosition + (playing ? (long) ((SystemClock.uptimeMillis() - playSince) * speed) : 0);
        return (int) Math.min(position, DURATION_MS);
    }

    public int getDuration() {
        return prepared ? DURATION_MS : 0;
    }

    public boolean isPausState() {
        return prepared && !playing && !completed;
    }

    public boolean isCompletedState() {
        return completed;
    }

    public boolean isInPlaybackState() {
        return prepared;
    }

    public boolean isExceptionCompleted() {
        return false;
    }

    public boolean isLocalPlay() {
        return false;
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        if (completed) {
            completed = false;
            basePosition = 0;
        }
        playing = true;
        playSince = SystemClock.uptimeMillis();
        schedule();
        if (playPauseListener != null) {
            playPauseListener.onPlay();
        }
    }

    public void pause() {
        pause(false);
    }

    public void pause(boolean fromUser) {
        if (!playing) {
            return;
        }
        basePosition = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
        if (playPauseListener != null) {
            playPauseListener.onPause();
        }
    }

    public void seekTo(int position) {
        basePosition = Math.max(0, Math.min(position, DURATION_MS));
        playSince = SystemClock.uptimeMillis();
        completed = false;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(completion);
        if (playing) {
            // The one pending check fires just after the remaining time at this speed, e.g. 300000
            // ms left at 2x posts at 150001 ms; if playback is not yet done it reschedules.
            handler.postDelayed(completion, (long) ((DURATION_MS - getCurrentPosition()) / speed) + 1);
        }
    }

    private void checkCompletion() {
        if (playing && getCurrentPosition() >= DURATION_MS) {
            basePosition = DURATION_MS;
            playing = false;
            completed = true;
            if (playPauseListener != null) {
                playPauseListener.onCompletion();
            }
        } else {
            schedule();
        }
    }

    public void changeRoute(int route) {
    }

    public int getBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window brightness means the system setting applies; it is reported as 50.
        return brightness < 0 ? 50 : (int) (brightness * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness / 100f;
        activity.getWindow().setAttributes(params);
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        // Volume is only stored, clamped to 0..100; no sound is changed.
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        basePosition = getCurrentPosition();
        playSince = SystemClock.uptimeMillis();
        this.speed = speed;
        schedule();
    }

    /**
     * release keeps the listeners and speed; a later setVid starts again from 0.
     */
    public void release() {
        handler.removeCallbacks(completion);
        prepared = false;
        playing = false;
        completed = false;
        basePosition = 0;
    }

    public void onActivityResume() {
    }

    public boolean onActivityStop() {
        return false;
    }

    public void destroy() {
        release();
    }

    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener listener) {
        playPauseListener = listener;
    }

    public void setOnVideoTimeoutListener(IPolyvOnVideoTimeoutListener listener) {
    }

    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener listener) {
    }

    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 listener) {
        errorListener = listener;
    }

    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener listener) {
        leftUpListener = listener;
    }

    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener listener) {
        leftDownListener = listener;
    }

    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener listener) {
        rightUpListener = listener;
    }

    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener listener) {
        rightDownListener = listener;
    }

    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener listener) {
        swipeLeftListener = listener;
    }

    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener listener) {
        swipeRightListener = listener;
    }

    public void setOnGestureClickListener(IPolyvOnGestureClickListener listener) {
        clickListener = listener;
    }

    public void setOnGestureDoubleClickListener(IPolyvOnGestureDoubleClickListener listener) {
        doubleClickListener = listener;
    }

    public void setOnGestureLongTouchListener(IPolyvOnGestureLongTouchListener listener) {
        longTouchListener = listener;
    }
}
