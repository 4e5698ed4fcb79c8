/*
 * Plays a recorded replay session, lets the viewer switch between portrait and landscape full
 * screen, and shows the recorded chat in step with playback time. The replay core handler delivers
 * the whole chat set to onChatMessage, which keeps only status "0" messages as ChatEntity objects
 * in mChatEntities. A Timer task started in initData runs every 2 s on its own thread and reads
 * the player position in seconds. It either appends messages whose time has now passed or, after a
 * backward seek, rebuilds the shown list, then hands a copy to the adapter on the UI thread.
 * currentPos and lastChatTime carry state between ticks, and onDestroy calls release to stop the
 * timer and drop both lists.
 */
package com.college.sound.krypton.activity.live;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.livemodule.live.chat.module.ChatEntity;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.replay.DWReplayChatListener;
import com.bokecc.livemodule.replay.DWReplayCoreHandler;
import com.bokecc.livemodule.replay.room.ReplayRoomLayout;
import com.bokecc.livemodule.replay.video.ReplayVideoView;
import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.util.SPUtil;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.ReplayBackChatAdapter;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.college.sound.krypton.view.popwindow.ExitPopupWindow;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeSet;

public class LivePlayBackActivity extends BaseActivity implements DWReplayChatListener {
    ExitPopupWindow mExitPopupWindow;
    /**
     * Runs on the UI thread, and dismisses the popup before finish() so its window is not left
     * attached to the finishing activity.
     */
    ExitPopupWindow.ConfirmExitRoomListener confirmExitRoomListener = new ExitPopupWindow.ConfirmExitRoomListener() {
        @Override
        public void onConfirmExitRoom() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mExitPopupWindow.dismiss();
                    finish();
                }
            });
        }
    };
    private ReplayBackChatAdapter chatAdapter;
    private String recordId;
    View mRoot;
    private static final boolean REPLAY_CHAT_FOLLOW_TIME = true;
    private ReplayRoomLayout.ReplayRoomStatusListener roomStatusListener = new ReplayRoomLayout.ReplayRoomStatusListener() {
        @Override
        public void closeRoom() {
            // Close means leave the screen in portrait, but only drop back to portrait when in
            // landscape full screen.
            runOnUiThread(() -> {
                if (isPortrait()) {
                    finish();
                } else {
                    quitFullScreen();
                }
            });
        }

        @Override
        public void fullScreen() {
            // Entering full screen forces landscape, hides the chat panel and applies the
            // immersive flags at once, before any configuration change arrives.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mReplayMsgLayout.setVisibility(View.GONE);
                    getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
                }
            });
        }

        @Override
        public void seek(int ix, int progress, float rate, boolean isStart, float touchRawX) {
            DWReplayPlayer player = DWReplayCoreHandler.getInstance().getPlayer();
            float newPos = progress + rate;
            if (newPos < 0) {
                mReplayRoomLayout.mPlaySeekBar.setProgress(0);
            } else if (newPos >= ix) {
                mReplayRoomLayout.mPlaySeekBar.setProgress(ix);
            } else if (newPos < ix) {
                mReplayRoomLayout.mPlaySeekBar.setProgress((int) (progress + touchRawX * 10));
            }
            if (isStart) {
                player.seekTo(mReplayRoomLayout.mPlaySeekBar.getProgress());
            }
        }

        @Override
        public void onClickDocScaleType(int type) {

        }

        @Override
        public void switchVideoDoc(LiveRoomLayout.State state) {

        }
    };
    @BindView(R.id.replay_video_view)
    ReplayVideoView mReplayVideoView;

    @BindView(R.id.rl_video_container)
    RelativeLayout mReplayVideoContainer;

    @BindView(R.id.replay_room_layout)
    ReplayRoomLayout mReplayRoomLayout;

    @BindView(R.id.rl_pc_live_top_layout)
    RelativeLayout rlPcLiveTopLayout;

    @BindView(R.id.ll_pc_replay_msg_layout)
    LinearLayout mReplayMsgLayout;

    @BindView(R.id.recycler_live_play_back)
    MyRecyclerView recyclerLivePlayBack;
    @BindView(R.id.my_nested_scroll)
    NestedScrollView myNestedScroll;

    @BindView(R.id.text_video_live_chat)
    TextView textVideoLiveChat;
    @BindView(R.id.images_video_live_add_one)
    ImageView imagesVideoLiveAddOne;
    @BindView(R.id.images_video_live_add_two)
    ImageView imagesVideoLiveAddTwo;
    @BindView(R.id.images_video_live_add_floor)
    ImageView imagesVideoLiveAddFloor;
    @BindView(R.id.linear_video_live_bottom_one)
    LinearLayout linearVideoLiveBottomOne;

    /**
     * Scratch list reused by the timer thread on every tick; it is cleared at the start of each
     * branch and never handed to the adapter directly.
     */
    private ArrayList<ChatEntity> tempChatEntities;

    TimerTask timerTask;
    /**
     * One Timer thread runs the chat task; timerTask holds the currently scheduled task so
     * stopTimerTask can cancel it without ending the thread.
     */
    Timer timer = new Timer();

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_live_play_back;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        tempChatEntities = new ArrayList<>();
        // 横屏换竖屏的根节点View
        mRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        // recordId must be in the intent, since a null value throws at the equals call below.
        recordId = getIntent().getStringExtra("recordId");
        // 断点续播
        String lastRecordId = SPUtil.getInstance().getString("recordid");
        long lastPostion = SPUtil.getInstance().getLong("lastposition");
        // Resume is offered only for the same record with a saved position above 0; for example, a
        // saved "abc" at 3500 with recordId "abc" calls showJump, while 0 or a different id just
        // sets the record id.
        if (recordId.equals(lastRecordId)) {
            if (lastPostion > 0) {
                mReplayRoomLayout.showJump(lastPostion, recordId);
            } else {
                mReplayRoomLayout.setRecordId(recordId);
            }
        } else {
            mReplayRoomLayout.setRecordId(recordId);
        }

        mReplayVideoView.start();
        mExitPopupWindow = new ExitPopupWindow(this);
        mExitPopupWindow.setConfirmExitRoomListener(confirmExitRoomListener);
        mReplayRoomLayout.setReplayRoomStatusListener(roomStatusListener);
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is switched off on the layout manager, so the list moves only through the
        // smoothScrollToPosition calls in the timer task.
        customLinearLayoutManager.setScrollEnabled(false);
        customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerLivePlayBack.setLayoutManager(customLinearLayoutManager);
        chatAdapter = new ReplayBackChatAdapter(this);
        recyclerLivePlayBack.setAdapter(chatAdapter);
        // 设置聊天回调
        DWReplayCoreHandler dwReplayCoreHandler = DWReplayCoreHandler.getInstance();
        if (dwReplayCoreHandler != null) {
            dwReplayCoreHandler.setReplayChatListener(this);
        }
        // Starting at 0 makes the first tick take the forward branch, since any position is at
        // least 0.
        lastChatTime = 0;
        startTimerTask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The chat timer stops with the screen.
        release();
        mReplayVideoView.destroy();
    }

    @Override
    public void onBackPressed() {
        ELog.d("jdoe", "onBackPressed()");
        // In landscape back leaves full screen; in portrait it asks before leaving the replay.
        if (!isPortrait()) {
            quitFullScreen();
        } else {
            mExitPopupWindow.show(mRoot);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pausing is handled here; onResume does nothing beyond the superclass call.
        mReplayVideoView.onPause();
    }

    /**
     * 当横竖屏切换时，回调
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape gets the full-screen flags; any other orientation gets 0, which clears them
        // and brings back the status and navigation bars.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));

        } else {
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));

        }
    }

    /*
     * 横屏时，隐藏虚拟按键和statusBar
     */
    private static int getSystemUiVisibility(boolean landscape) {
        if (landscape) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY :
                    View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        return 0;
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mReplayMsgLayout.setVisibility(View.VISIBLE);
        mReplayRoomLayout.quitFullScreen();
        getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
    }

    /**
     * Reads the application context's configuration; any orientation other than landscape,
     * including undefined, counts as portrait.
     */
    public boolean isPortrait() {
        boolean isPor = true;
        Configuration mConfiguration = this.getApplicationContext().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) { //横向
            isPor = false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {//纵向
            isPor = true;
        }
        return isPor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is added before super.onCreate, so the display stays on for the
        // whole replay.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarMode(this, true, R.color.font_color_00);
    }

    /******************************************
     * 定时刷新聊天数据
     **************************************/
    private ArrayList<ChatEntity> mChatEntities = new ArrayList<>();

    @Override
    public void onChatMessage(TreeSet<ReplayChatMsg> chatMsgs) {
        Log.e("jdoe", chatMsgs.toString());
        ArrayList<ChatEntity> tempChatEntities = new ArrayList<>();
        // 如果有回放聊天数据，需要筛选status为0（状态正常）的聊天数据
        Iterator<ReplayChatMsg> it = chatMsgs.iterator();
        while (it.hasNext()) {
            ReplayChatMsg chatMsg = it.next();
            // Only status "0" (normal) messages are kept; other statuses are dropped.
            if ("0".equals(chatMsg.getStatus())) {
                tempChatEntities.add(getReplayChatEntity(chatMsg));
            }
        }
        mChatEntities = tempChatEntities;
    }

    /**
     * Every message is marked public and from the publisher, and its time is stored as a string
     * that the timer parses back with Integer.valueOf and compares with the position in whole
     * seconds.
     */
    private ChatEntity getReplayChatEntity(ReplayChatMsg chatMsg) {
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setUserId(chatMsg.getUserId());
        chatEntity.setUserName(chatMsg.getUserName());
        chatEntity.setUserRole(chatMsg.getUserRole());
        chatEntity.setPrivate(false);
        chatEntity.setPublisher(true);
        chatEntity.setMsg(chatMsg.getContent());
        chatEntity.setTime(String.valueOf(chatMsg.getTime()));
        chatEntity.setUserAvatar(chatMsg.getAvatar());
        return chatEntity;
    }

    /**
     * Index in mChatEntities of the first message not yet shown during forward play.
     */
    private int currentPos = 0;

    private void startTimerTask() {
        // Cancels any earlier task so only one chat task runs on the timer at a time.
        stopTimerTask();

        // 创建定时器
        timerTask = new TimerTask() {

            @Override
            public void run() {

                DWReplayCoreHandler dwReplayCoreHandler = DWReplayCoreHandler.getInstance();
                // Ticks with no player, or a paused player, return early, leaving currentPos and
                // lastChatTime unchanged until playback resumes.
                if (dwReplayCoreHandler == null || dwReplayCoreHandler.getPlayer() == null) {
                    return;
                }
                DWReplayPlayer player = dwReplayCoreHandler.getPlayer();
                if (player == null || !player.isPlaying()) {
                    return;
                }

                // Player position in whole seconds, e.g. 12000 ms gives 12.
                final int currPosition = Math.round(player.getCurrentPosition() / 1000);
                // A position below the last tick means a backward seek: with lastChatTime 120 and
                // a seek to 60, every message timed at or before 60 s is collected again from the
                // start.
                if (currPosition < lastChatTime) {
                    tempChatEntities.clear();
                    for (ChatEntity chatEntity : mChatEntities) {
                        if (!TextUtils.isEmpty(chatEntity.getTime())) {
                            int pos = Integer.valueOf(chatEntity.getTime());
                            // 时间点相同的消息一起显示；时间向前滚动，跳过的消息显示
                            if (currPosition >= pos) {
                                tempChatEntities.add(chatEntity);
                            }
                        }
                    }
                    // The next forward tick goes on after the messages rebuilt here.
                    currentPos = tempChatEntities.size();
                    lastChatTime = currPosition;
                    // The UI gets its own copy, since the timer thread clears and refills
                    // tempChatEntities on the next tick, every 2 s.
                    final ArrayList<ChatEntity> shown = new ArrayList<>(tempChatEntities);
                    if (recyclerLivePlayBack != null) {
                        recyclerLivePlayBack.post(new Runnable() {
                            @Override
                            public void run() {

                                // The adapter's list is emptied before the rebuilt messages are
                                // added, so no message appears twice after the seek.
                                if (chatAdapter.getDataList() != null && chatAdapter.getDataList().size() >= 1) {
                                    chatAdapter.getDataList().clear();
                                }
                                chatAdapter.addData(shown);
                                int size = chatAdapter.getDataList().size();
                                if (size > 0) {//滚到底部
                                    recyclerLivePlayBack.smoothScrollToPosition(size - 1);
                                }
                            }
                        });
                    }

                } else {
                    // 聊天区域向前滚动（暂时没有考虑向后滚动的效果），显示与当前播放时间匹配的聊天信息
                    tempChatEntities.clear();
                    // Scans forward from currentPos: with currentPos 3, messages at indexes 3, 4
                    // and 5 timed 10, 11 and 30 s, and position 12, two are added and currentPos
                    // becomes 5.
                    for (int i = currentPos; i < mChatEntities.size(); i++) {
                        ChatEntity chatEntity = mChatEntities.get(i);
                        if (chatEntity != null && !TextUtils.isEmpty(chatEntity.getTime()) && Integer.valueOf(chatEntity.getTime()) <= currPosition) {
                            tempChatEntities.add(chatEntity);
                        }
                    }
                    currentPos += tempChatEntities.size();
                    lastChatTime = currPosition;
                    // 主线程更新ui
                    final ArrayList<ChatEntity> shown = new ArrayList<>(tempChatEntities);
                    if (recyclerLivePlayBack != null) {
                        // A UI post happens only when this tick found new messages, so idle ticks
                        // cause no scrolling.
                        if (tempChatEntities.size() > 0) {
                            recyclerLivePlayBack.post(new Runnable() {
                                @Override
                                public void run() {
                                    chatAdapter.addData(shown);
                                    recyclerLivePlayBack.smoothScrollToPosition(chatAdapter.getDataList().size() - 1);
                                }
                            });
                        }
                    }
                }
            }

        };

        // 参数1：要执行的定时器操作，参数2：执行定时器的延时时间，参数3：执行定时器的间隔时间
        // 当延时时间为0，每隔2秒执行一次，并且先执行定时器操作，再执行计时器延时
        timer.schedule(timerTask, 0, 2000L);
    }

    /**
     * 停止刷新聊天信息
     */
    public void stopTimerTask() {
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    /**
     * Cancels the task, then ends the Timer thread, then empties and nulls both chat lists.
     */
    public void release() {
        stopTimerTask();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (tempChatEntities != null) {
            tempChatEntities.clear();
            tempChatEntities = null;
        }
        if (mChatEntities != null) {
            mChatEntities.clear();
            mChatEntities = null;
        }
    }

    /**
     * Playback position in seconds seen on the last tick that got past the player checks; a
     * smaller value on the next tick sends it down the rebuild branch.
     */
    int lastChatTime = 0;
}
