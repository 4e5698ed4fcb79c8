package com.bokecc.livemodule.replay.room;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.replay.DWReplayCoreHandler;

/**
 * Stand-in for CC's replay controls (CC's module is not published): close and full-screen
 * buttons, a seek bar in milliseconds, and the offer to resume at a saved position.
 */
public class ReplayRoomLayout extends RelativeLayout {
    public interface ReplayRoomStatusListener {
        void closeRoom();

        void fullScreen();

        void seek(int ix, int progress, float rate, boolean isStart, float touchRawX);

        void onClickDocScaleType(int type);

        void switchVideoDoc(LiveRoomLayout.State state);
    }

    public SeekBar mPlaySeekBar;
    private final TextView jump;
    private ReplayRoomStatusListener listener;

    public ReplayRoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView close = new ImageView(context);
        ImageView full = new ImageView(context);
        mPlaySeekBar = new SeekBar(context);
        mPlaySeekBar.setMax(3600000);
        jump = new TextView(context);
        jump.setVisibility(GONE);
        addView(close);
        LayoutParams fullParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        fullParams.addRule(ALIGN_PARENT_END);
        addView(full, fullParams);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(mPlaySeekBar, barParams);
        addView(jump);
        close.setOnClickListener(v -> {
            if (listener != null) {
                listener.closeRoom();
            }
        });
        full.setOnClickListener(v -> {
            if (listener != null) {
                listener.fullScreen();
            }
        });
        mPlaySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.seek(seekBar.getMax(), seekBar.getProgress(), 0, true, 0);
                }
            }
        });
    }

    /** Offers to go on from lastPosition (ms) of recordId; a tap seeks there. */
    public void showJump(long lastPosition, String recordId) {
        jump.setText("上次观看到" + lastPosition / 1000 + "秒，点击继续");
        jump.setVisibility(VISIBLE);
        jump.setOnClickListener(v -> {
            DWReplayCoreHandler.getInstance().getPlayer().seekTo(lastPosition);
            jump.setVisibility(GONE);
        });
    }

    public void setRecordId(String recordId) {
    }

    public void setReplayRoomStatusListener(ReplayRoomStatusListener listener) {
        this.listener = listener;
    }

    public void quitFullScreen() {
    }
}
