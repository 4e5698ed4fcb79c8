package com.bokecc.livemodule.live.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CC's live video view (a renderer; CC's module is not published): start reports
 * the stream as started on the main thread, stop as ended.
 */
public class LiveVideoView extends FrameLayout {
    public interface OnStreamCallback {
        void onStreamEnd(boolean isLiveOver);

        void onStreamStart();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStreamCallback callback;
    private boolean playing;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStreamCallback(OnStreamCallback callback) {
        this.callback = callback;
    }

    public void start() {
        playing = true;
        main.post(() -> {
            if (callback != null && playing) {
                callback.onStreamStart();
            }
        });
    }

    public void stop() {
        playing = false;
    }

    public void destroy() {
        playing = false;
        main.removeCallbacksAndMessages(null);
    }
}
