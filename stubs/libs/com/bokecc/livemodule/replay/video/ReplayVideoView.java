package com.bokecc.livemodule.replay.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bokecc.livemodule.replay.DWReplayCoreHandler;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bokecc.sdk.mobile.live.util.SPUtil;

/**
 * Stand-in for CC's replay video view (a renderer; CC's module is not published): starts the
 * replay player and its chat; on pause or destroy it keeps the record id and position
 * ("recordid", "lastposition") so the next visit can offer to resume.
 */
public class ReplayVideoView extends FrameLayout {
    public ReplayVideoView(Context context) {
        this(context, null);
    }

    public ReplayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        DWReplayCoreHandler.getInstance().getPlayer().start();
        post(() -> DWReplayCoreHandler.getInstance().deliverChat());
    }

    private void savePosition() {
        ReplayLoginInfo info = DWLiveReplay.getInstance().getLoginInfo();
        DWReplayPlayer player = DWReplayCoreHandler.getInstance().getPlayer();
        if (info != null) {
            SPUtil.getInstance().put("recordid", info.getRecordId());
            SPUtil.getInstance().put("lastposition", player.getCurrentPosition());
        }
    }

    public void onPause() {
        DWReplayCoreHandler.getInstance().getPlayer().pause();
        savePosition();
    }

    public void destroy() {
        DWReplayCoreHandler.getInstance().getPlayer().pause();
        savePosition();
    }
}
