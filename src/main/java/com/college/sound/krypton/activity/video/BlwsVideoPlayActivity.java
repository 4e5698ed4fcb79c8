/*
 * Plays one course video in the Polyv player, with a chat list beside it that fills in as playback
 * reaches each logged message. onCreate parses the "response" extra into videoDetailsData and
 * wires the comment box. It then adds the fragments, configures the player and its gestures, sets
 * up the error and route views and network detection, binds the background service and calls
 * play(). Two Handler loops share the screen's lifetime: a 30-second poll reports the course
 * complete near the end, and a one-second loop reveals logged chat at its chatTime. The lifecycle
 * callbacks hand playback to the background service or a picture-in-picture window, and touches
 * outside the comment box hide the keyboard.
 */
package com.college.sound.krypton.activity.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.BlwsVideoPlayChatAdapter;
import com.college.sound.krypton.entitty.PolyVideoDetailsData;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.fragment.PolyvPlayerTopFragment;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.LogUtil;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.fragment.PolyvPlayerDanmuFragment;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerPlayErrorView;
import com.easefun.polyvsdk.player.PolyvPlayerPlayRouteView;
import com.easefun.polyvsdk.player.PolyvPlayerPreviewView;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.ppt.PolyvPPTView;
import com.easefun.polyvsdk.ppt.PolyvViceScreenLayout;
import com.easefun.polyvsdk.service.PolyvBackgroundPlayService;
import com.easefun.polyvsdk.util.PolyvNetworkDetection;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.PolyvVideoUtil;
import com.easefun.polyvsdk.video.PolyvVideoView;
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
import com.easefun.polyvsdk.view.PolyvLoadingLayout;
import com.easefun.polyvsdk.view.PolyvTouchSpeedLayout;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.utils.StatusBarUtil;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlwsVideoPlayActivity extends FragmentActivity{
    private static final String TAG = BlwsVideoPlayActivity.class.getSimpleName();

    /**
     * Parsed once in onCreate from the "response" extra. addFragment, initCompleteVideo and
     * initSendContent read it without checking it, so the screen needs that extra to hold a
     * parsable video detail.
     */
    private PolyVideoDetailsData videoDetailsData;
    @BindView(R.id.polyv_video_view)
    PolyvVideoView videoView;
    @BindView(R.id.polyv_player_light_view)
    PolyvPlayerLightView lightView;
    @BindView(R.id.view_layout)
    RelativeLayout viewLayout;
    @BindView(R.id.polyv_player_volume_view)
    PolyvPlayerVolumeView volumeView;
    @BindView(R.id.polyv_player_progress_view)
    PolyvPlayerProgressView progressView;
    @BindView(R.id.polyv_player_touch_speed_layout)
    PolyvTouchSpeedLayout touchSpeedLayout;
    @BindView(R.id.loading_layout)
    PolyvLoadingLayout loadingLayout;
    @BindView(R.id.polyv_player_first_start_view)
    PolyvPlayerPreviewView firstStartView;
    @BindView(R.id.polyv_player_media_controller)
    PolyvPlayerMediaController mediaController;
    @BindView(R.id.polyv_player_play_error_view)
    PolyvPlayerPlayErrorView playErrorView;
    @BindView(R.id.polyv_player_play_route_view)
    PolyvPlayerPlayRouteView playRouteView;

    private PolyvPlayerTopFragment topFragment;
    private PolyvPlayerDanmuFragment danmuFragment;

    private PolyvNetworkDetection networkDetection;

    /**
     * Kept in a field so that play() can put the same listener back on flowPlayButton each time it
     * shows the mobile-data overlay.
     */
    private View.OnClickListener flowButtonOnClickListener;
    @BindView(R.id.flow_play_layout)
    LinearLayout flowPlayLayout;
    @BindView(R.id.cancel_flow_play_button)
    TextView cancelFlowPlayButton;
    @BindView(R.id.flow_play_button)
    TextView flowPlayButton;

    private ServiceConnection playConnection;
    /**
     * Stays null until the background service connects, which happens after bindService returns.
     * That is why every use of it is null-checked.
     */
    private PolyvBackgroundPlayService.PlayBinder playBinder;

    private PolyvViceScreenLayout viceScreenLayout;
    private PolyvPPTView pptView;
    /**
     * Mirrors the last value passed to onPictureInPictureModeChanged. onStop reads it alongside
     * isInPipMode().
     */
    private boolean isInPictureInPictureMode;
    private BroadcastReceiver pipReceiver;

    /**
     * The speed in effect when a long press began. The long-touch listener puts it back when the
     * press ends.
     */
    private float beforeTouchSpeed;

    /**
     * Set by the back key once the lock and full-screen cases are passed. onStop then skips
     * starting the background-play notification while the screen is closing.
     */
    private boolean isOnBackKeyPressed;

    /**
     * Stays null when the detail has no usable vid. play() then returns at once, so nothing loads.
     */
    private String videoId;
    private boolean isMustFromLocal = false;
    private boolean isBackgroundPlay = true;

    /**
     * Overwritten by every play() call. When false, loading waits behind the preview view instead
     * of starting at once.
     */
    private boolean startNow = true;
    /**
     * 0 gives video priority and 1 gives audio priority in play(). Under blocked mobile data, the
     * non-zero branch also accepts a local MP3 copy.
     */
    private int fileType = 0;
    @BindView(R.id.text_main_title_linear_left_title)
    TextView textMainTitleLinearLeftTitle;
    @BindView(R.id.images_main_title_linear_left_images)
    ImageView imagesMainTitleLinearLeftImages;
    @BindView(R.id.linear_main_title_left)
    LinearLayout linearMainTitleLeft;
    @BindView(R.id.text_main_top_title)
    TextView textMainTopTitle;
    @BindView(R.id.linear_main_title_right)
    RelativeLayout linearMainTitleRight;
    @BindView(R.id.text_main_title_linear_right_title)
    TextView textMainTitleLinearRightTitle;
    @BindView(R.id.edit_comments_mess)
    EditText editCommentsMess;

    @BindView(R.id.linear_top_title)
    LinearLayout linearTopTitle;
    @BindView(R.id.text_video_interaction_title)
    TextView textVideoInteractionTitle;
    @BindView(R.id.recycler_interaction_study_comments)
    RecyclerView recyclerInteractionStudyComments;
    @BindView(R.id.recycler_scroll)
    NestedScrollView recyclerScroll;
    @BindView(R.id.text_chat_send)
    TextView textChatSend;
    private BlwsVideoPlayChatAdapter chatAdapter;
    /**
     * One map is shared by the login, completion and chat requests. Each of them clears it before
     * filling its own keys.
     */
    private HashMap<String, Object> intent_map = new HashMap<>();
    @BindView(R.id.fl_top)
    FrameLayout flTop;
    @BindView(R.id.fl_danmu)
    FrameLayout flDanmu;
    /**
     * Passed to every play() call. In play(), a value of 0 makes the local-copy check accept any
     * stored bitrate instead of this one.
     */
    private int bitRate = 2;
    /**
     * Swipe accumulator in milliseconds. 0 means no swipe is in progress, so the first callback
     * seeds it from the current position. A left swipe that passes the start is held at -1 so that
     * it does not read as 0 and reseed.
     */
    private int fastForwardPos = 0;
    private String response;
    @BindView(R.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R.id.linear_video_play_back_end)
    LinearLayout linearVideoPlayBackEnd;
    @BindView(R.id.text_live_end_status)
    TextView text_live_end_status;
    @BindView(R.id.images_live_end_status)
    ImageView images_live_end_status;
    @BindView(R.id.linear_text_have_mastered_study)
    LinearLayout linearTextHaveMasteredStudy;
    @BindView(R.id.linear_text_have_mastered_have)
    LinearLayout linearTextHaveMasteredHave;

    public Dialog mLoading;
    /**
     * The playback second seen on the previous chat tick. It marks the lower end of the window of
     * messages to reveal next.
     */
    private int chat_position;
    private Handler mHandler;
    private Handler json_handler;
    private Runnable runnable;
    private UserWebStudentLoginInfoData loginInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Clearing the saved fragment state before super.onCreate stops the fragment manager from
        // recreating the old top and danmu fragments. addFragment then adds the only copies.
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blws_video_play);
        ButterKnife.bind(this);
        mLoading = DialogUtils.createLoadingDialog(this);
        initLoginInfo();
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        StatusBarUtil.setStatusBarMode(this,true,R.color.font_color_ff);
        textMainTopTitle.setText(getResources().getString(R.string.app_name));
        // The detail, chat adapter and chat loop are set up only when the "response" extra passes
        // DialogUtils.strIsnull.
        if (DialogUtils.strIsnull(getIntent().getStringExtra("response"))) {
            response = getIntent().getStringExtra("response");
            videoDetailsData = JSON.parseObject(response, PolyVideoDetailsData.class);
            // When the vid fails this check, videoId stays null and play() loads nothing.
            if (DialogUtils.strIsnull(videoDetailsData.getData().getVideo().getVid())) {
                videoId = videoDetailsData.getData().getVideo().getVid();
            }
            textVideoInteractionTitle.setText(videoDetailsData.getData().getVideo().getName());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerInteractionStudyComments.setLayoutManager(linearLayoutManager);
            chatAdapter = new BlwsVideoPlayChatAdapter(this);
            recyclerInteractionStudyComments.setAdapter(chatAdapter);
            // The one-second chat loop starts only when the detail carries at least one logged
            // message.
            if (videoDetailsData.getData().getChatLog()!=null&&videoDetailsData.getData().getChatLog().size()>=1){
                initRecycler(videoDetailsData.getData().getChatLog());
            }
        }
        //输入框获取焦点的时候触发事件
        editCommentsMess.setOnTouchListener((v, event) -> {
            // Returning true consumes the touch, so the field cannot take focus while playback is
            // stopped. A position equal to the duration picks the finished message; any other stop
            // picks the not-started one.
            if (!videoView.isPlaying()) {
                if (videoView.getCurrentPosition() == videoView.getDuration()) {
                    ToastUtils.showToast(BlwsVideoPlayActivity.this, getResources().getString(R.string.text_project_no_end));
                }else {
                    ToastUtils.showToast(BlwsVideoPlayActivity.this, getResources().getString(R.string.text_project_no_start_finsh));
                }
                return true;
            }
            return false;
        });
        // Handles the keyboard's send action the same way as the send button. Returning false lets
        // the IME go on with its default handling.
        editCommentsMess.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEND:
                    // Needs at least 1 ms of playback, so a message always has a position to
                    // attach to. Blank text, once trimmed, shows a prompt instead of sending.
                    if (videoView.getCurrentPosition() >= 1) {
                        if (DialogUtils.strIsnull(editCommentsMess.getText().toString().trim())) {
                            String chat_trim = editCommentsMess.getText().toString().trim();
                            initSendContent(chat_trim);
                        } else {
                            DialogUtils.showToast(this, getResources().getString(R.string.text_code_send));
                        }
                    } else {
                        ToastUtils.showToast(BlwsVideoPlayActivity.this, "课程未开始");
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        // Repeats the send rules of the IME action for taps on the send label.
        textChatSend.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (videoView.getCurrentPosition() >= 1) {
                    if (DialogUtils.strIsnull(editCommentsMess.getText().toString().trim())) {
                        String chat_trim = editCommentsMess.getText().toString().trim();
                        initSendContent(chat_trim);
                    } else {
                        DialogUtils.showToast(BlwsVideoPlayActivity.this, getResources().getString(R.string.text_code_send));
                    }
                } else {
                    ToastUtils.showToast(BlwsVideoPlayActivity.this, "课程未开始");
                }
            }
        });
        // On recreation, the layout follows the orientation the screen now has. Landscape goes
        // full screen and hides the title bar, and portrait goes back to the small player with the
        // title shown.
        if (savedInstanceState != null) {
            if (ScreenOrient(this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                //横屏
                mediaController.changeToFullScreen();
                StatusBarUtil.setStatusBarMode(this,true,R.color.font_color_ff);
                linearTopTitle.setVisibility(View.GONE);
            } else if (ScreenOrient(this) == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                //竖屏
                mediaController.changeToSmallScreen();
                StatusBarUtil.setStatusBarMode(this,true,R.color.font_color_ff);
                linearTopTitle.setVisibility(View.VISIBLE);
            }
        }
        // The order matters. addFragment() creates danmuFragment before initView() hands it to the
        // controller. initVideoSet() creates networkDetection before its own play() call, which
        // reads it.
        addFragment();
        // initView also wires the flow-play buttons and the network listener's targets. It must
        // run before initVideoSet, whose play() may show that overlay.
        initView();
        initPlayErrorView();
        initRouteView();
        initVideoSet();
        linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        linearTextHaveMasteredStudy.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Replays the current video from the end panel, starting at once with the same
                // bitrate and local flag, then hides the panel.
                play(videoId, bitRate, true, isMustFromLocal);
                linearVideoPlayBackEnd.setVisibility(View.GONE);
            }
        });
        linearTextHaveMasteredHave.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Marks the course complete on demand, using the same request as the automatic
                // poll.
                initCompleteVideo();
            }
        });
        // Handler on the main thread, shared with initCompleteVideo, which removes the runnable
        // once completion succeeds.
        mHandler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                if (videoView!=null){
                    if (videoView.isPlaying()){
                        // Fires when less than a fifth of the video is left. For example, with a
                        // duration of 600000 ms the threshold is 120000 ms, so position 500000
                        // (100000 left) reports completion. The check only runs while playing.
                        if ((videoView.getDuration()-videoView.getCurrentPosition())<(videoView.getDuration()*(1.0/5))){
                            initCompleteVideo();
                        }
                    }
                }
                // Re-posts itself every 30 seconds whatever the outcome. Only a successful
                // completion or onDestroy removes it.
                mHandler.postDelayed(this, 30000);
            }
        };
        // 开始轮询
        mHandler.post(runnable);
    }

    /**
     * Posts the video's id to the completion endpoint. Success needs both code 200 and isSuccess.
     */
    private void initCompleteVideo() {
        // The loading dialog is dismissed only inside onSuccessResponse.
        mLoading.show();
        intent_map.clear();
        intent_map.put("videoId", videoDetailsData.getData().getVideo().getId());
        RxRequestManager.getInstance().postCurriculumWebVideoCompleteVideo(this, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebSmsData userWebSmsData = JSON.parseObject(response, UserWebSmsData.class);
                if (userWebSmsData.getCode() == 200 && userWebSmsData.isSuccess()) {
                    ToastUtils.showToast(BlwsVideoPlayActivity.this, "恭喜课程已完成");
                    // Stops the completion poll so the report is not sent again. The button is
                    // then restyled and disabled for the same reason.
                    mHandler.removeCallbacks(runnable);
                    linearTextHaveMasteredHave.setBackgroundResource(R.drawable.text_login_click_no_start);
                    images_live_end_status.setImageResource(R.mipmap.icon_have_mastered_have_goto);
                    text_live_end_status.setTextColor(getResources().getColor(R.color.font_color_c2));
                    linearTextHaveMasteredHave.setEnabled(false);
                }
            }
        });
    }

    /**
     * Sends one chat message stamped with the current playback second. On success it appends a
     * local copy to the list instead of reloading the log.
     */
    private void initSendContent(String chat_trim) {
        // Without the student's details the message cannot be signed; they are fetched again.
        if (loginInfoData == null || loginInfoData.getData() == null) {
            initLoginInfo();
            return;
        }
        LogUtil.e("zl",""+videoView.getCurrentPosition());
        // Integer division truncates before the rounding, so 65432 ms becomes chatTime 65.
        int chatime = Math.round((videoView.getCurrentPosition()/1000));
        mLoading.show();
        intent_map.clear();
        intent_map.put("chatTime", chatime);
        intent_map.put("message", chat_trim);
        intent_map.put("studentAvatar", loginInfoData.getData().getAvatar());
        intent_map.put("studentId", loginInfoData.getData().getId());
        intent_map.put("studentName", loginInfoData.getData().getNickName());
        intent_map.put("videoId", videoDetailsData.getData().getVideo().getId());
        // The student fields come from loginInfoData and the video id comes from videoDetailsData,
        // so both must be loaded before this call.
        RxRequestManager.getInstance().postCurriculumWebVideoSaveChatLog(this, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebSmsData userWebSmsData = JSON.parseObject(response, UserWebSmsData.class);
                // Only the code is checked here, unlike the completion call, which also requires
                // isSuccess.
                if (userWebSmsData.getCode() == 200) {
                    ToastUtils.showToast(BlwsVideoPlayActivity.this, "发送成功");
                    if (editCommentsMess != null) {
                        editCommentsMess.setText("");
                    }
                    // The echoed entry is built from local values. With chatime 65, createTime is
                    // the string "6510" and the id is 66.
                    List<PolyVideoDetailsData.DataBean.ChatLogBean> chatLogBeanList = new ArrayList<>();
                    PolyVideoDetailsData.DataBean.ChatLogBean chatLogBean = new PolyVideoDetailsData.DataBean.ChatLogBean();
                    chatLogBean.setChatTime(chatime);
                    chatLogBean.setCreateTime(chatime + "10");
                    chatLogBean.setStudentId(loginInfoData.getData().getId());
                    chatLogBean.setId(chatime + 1);
                    chatLogBean.setVideoId(videoDetailsData.getData().getVideo().getId());
                    chatLogBean.setMessage(chat_trim);
                    chatLogBean.setStudentAvatar(loginInfoData.getData().getAvatar());
                    chatLogBean.setStudentName(loginInfoData.getData().getNickName());
                    chatLogBeanList.add(chatLogBean);
                    if (chatAdapter != null) {
                        chatAdapter.addData(chatLogBeanList);
                        if (recyclerScroll != null) {
                            if (recyclerInteractionStudyComments != null) {
                                // The scroll is posted rather than run at once, so it happens
                                // after the current pass and measures the list with the new row in
                                // it.
                                recyclerScroll.post(() -> recyclerScroll.scrollTo(0, recyclerInteractionStudyComments.getBottom()));
                            }
                        }
                    } else {
                        ToastUtils.showToast(BlwsVideoPlayActivity.this, "还未准备好，正在努力中....");
                    }
                }
            }
        });
    }

    /**
     * Once a second, while the video plays, appends the logged messages whose chatTime it has
     * reached, each once. For example, position 12999 ms reaches chatTime 12. The presence check
     * uses videoDetailsData, not the list passed in.
     */
    private void initRecycler(List<PolyVideoDetailsData.DataBean.ChatLogBean> chat_list_list) {
        // Only chatAdapter, created just before this is called in onCreate, holds the revealed
        // messages.
        if (videoDetailsData.getData()!=null&&videoDetailsData.getData().getChatLog()!=null&&videoDetailsData.getData().getChatLog().size()>=1){
            // The handler is kept in a field so onDestroy can clear its callbacks.
            json_handler = new Handler();
            json_handler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoView!=null){
                        if (videoView.isPlaying()){
                            // Messages from the last tick's second up to this one are added once
                            // each, so a tick that drifts past a second loses none; after a seek
                            // the window starts at the new second.
                            int second = videoView.getCurrentPosition() / 1000;
                            // For example, with chat_position 10, second 11 gives the window
                            // 10..11. Second 14 lies more than two seconds ahead and resets the
                            // window to 14..14, as does any backward seek such as second 9.
                            if (second < chat_position || second > chat_position + 2) {
                                chat_position = second;
                            }
                            for (int ii=0;ii<chat_list_list.size();ii++){
                                // The contains check on the adapter's list keeps the boundary
                                // second, which is scanned on two ticks in a row, from adding a
                                // message twice.
                                if (chat_list_list.get(ii).getChatTime() >= chat_position && chat_list_list.get(ii).getChatTime() <= second
                                        && !chatAdapter.getDataList().contains(chat_list_list.get(ii))){
                                    List<PolyVideoDetailsData.DataBean.ChatLogBean> chatLogBeanList = new ArrayList<>();
                                    chatLogBeanList.add(chat_list_list.get(ii));
                                    chatAdapter.addData(chatLogBeanList);
                                        recyclerScroll.post(() -> recyclerScroll.scrollTo(0, recyclerInteractionStudyComments.getBottom()));
                                }
                            }
                            // The next tick starts its window at this second, which makes the
                            // lower bound inclusive.
                            chat_position = second;
                        }
                    }
                    // Re-posts every second, even while paused, until onDestroy removes the
                    // callbacks.
                    json_handler.postDelayed(this, 1000);
                }
            });
        }
    }

    /**
     * Returns an explicit landscape or portrait request unchanged. Any other requested value is
     * settled by the display size: 1920x1080 gives landscape, and a square or taller display gives
     * portrait.
     */
    public int ScreenOrient(Activity activity) {
        int orientation = activity.getRequestedOrientation();
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && orientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            WindowManager windowManager = activity.getWindowManager();
            Display d = windowManager.getDefaultDisplay();
            // Uses the older Display width and height getters, which report the current screen
            // size in pixels.
            if (d.getWidth() > d.getHeight()) {
                orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            }
        }
        return orientation;
    }

    /**
     * Creates fresh top and danmu fragments in one transaction. initView hands danmuFragment to
     * the controller afterwards, and play() and the listeners call it directly.
     */
    private void addFragment() {
        topFragment = new PolyvPlayerTopFragment();
        danmuFragment = new PolyvPlayerDanmuFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager
                .beginTransaction();

        // The tags let the fragment manager look the fragments up later. The containers are the
        // fl_top and fl_danmu frames bound above.
        fragmentTransaction.add(R.id.fl_top, topFragment, "topFragmnet");
        fragmentTransaction.add(R.id.fl_danmu, danmuFragment, "danmuFragment");
        fragmentTransaction.commit();
        // Reads videoDetailsData without a check, so this needs the parsed response from onCreate.
        String video_detail_name = videoDetailsData.getData().getVideo().getName();
        topFragment.setVideoStageVideDetailsData(video_detail_name);
    }

    /**
     * Connects the player to the controller, loading layout and overlay views, sets its playback
     * options and registers every player and gesture listener. Each gesture handler returns early
     * while the controller is locked.
     */
    private void initView() {
        // The vice-screen layout is built later, in a posted runnable, so viceScreenLayout may
        // still be null when play() runs.
        addViceScreenLayout(videoView);
        mediaController.initConfig(viewLayout);
        mediaController.setDanmuFragment(danmuFragment);
        mediaController.canDragSeek(0);
        videoView.setMediaController(mediaController);
        videoView.setPlayerBufferingIndicator(loadingLayout);
        loadingLayout.bindVideoView(videoView);
        videoView.setAutoContinue(true);
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(false);
        videoView.setOpenPreload(true, 2);
        videoView.setAutoContinue(true);
        videoView.setNeedGestureDetector(true);
        videoView.setSeekType(0);
        videoView.setLoadTimeoutSecond(false, 60);
        videoView.setBufferTimeoutSecond(false, 30);
        videoView.disableScreenCAP(this, true);
        videoView.setAspectRatio(1);
        // While buffering, the danmu pauses and the speed layout is told it is loading. When
        // buffering ends, the danmu resumes only if the player is not in its paused state, so a
        // buffer ending during a user pause keeps it paused.
        videoView.setOnInfoListener((what, extra) -> {
            switch (what) {
                // 开始缓冲
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    danmuFragment.pause(false);
                    touchSpeedLayout.updateStatus(true);
                    break;
                // 缓冲结束
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (!videoView.isPausState()) {
                        danmuFragment.resume(false);
                    }
                    touchSpeedLayout.updateStatus(false);
                    break;
            }
            return true;
        });
        // Keeps the danmu and the picture-in-picture action in step with playback. The end panel
        // with the replay and mastered buttons appears only on completion.
        videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPause() {
                danmuFragment.pause();
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port,"pause",1,1);
                linearVideoPlayBackEnd.setVisibility(View.GONE);
            }

            @Override
            public void onPlay() {
                danmuFragment.resume();
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_pause_port,"start",2,2);
                linearVideoPlayBackEnd.setVisibility(View.GONE);
            }

            @Override
            public void onCompletion() {
                mediaController.updatePictureInPictureActions(R.drawable.polyv_btn_play_port,"pause",1,1);
                linearVideoPlayBackEnd.setVisibility(View.VISIBLE);
                danmuFragment.pause();
            }
        });
        videoView.setOnVideoTimeoutListener((what, extra) -> ToastUtils.showToast(this, "视频加载速度缓慢，请切换到低清晰度的视频或调整网络"));
        // Statuses below 60 show an error toast. All others are only logged.
        videoView.setOnVideoStatusListener(status -> {
            if (status < 60) {
                ToastUtils.showToast(BlwsVideoPlayActivity.this, "状态错误");
            } else {
                Log.d(TAG, String.format("状态正常 %d", status));
            }
        });
        // Returning true marks the error as handled here, and the error view is shown for it with
        // the player attached.
        videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                playErrorView.show(playErrorReason, videoView);
                return true;
            }
        });
        videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLeftSideTouchDown) {
                Log.d(TAG, String.format("LeftUp %b %b brightness %d", isTouchDown, isLeftSideTouchDown,
                        videoView.getBrightness(BlwsVideoPlayActivity.this)));
                if (mediaController.isLocked())
                    return;
                // Left-side vertical swipes step brightness by 5 within 0..100. For example, 98
                // goes up to 103, which is clamped to 100.
                int brightness = videoView.getBrightness(BlwsVideoPlayActivity.this) + 5;
                if (brightness > 100) {
                    brightness = 100;
                }
                videoView.setBrightness(BlwsVideoPlayActivity.this, brightness);
                lightView.setViewLightValue(brightness, isLeftSideTouchDown);
            }
        });
        videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLeftSideTouchDown) {
                Log.d(TAG, String.format("LeftDown %b %b brightness %d", isTouchDown, isLeftSideTouchDown,
                        videoView.getBrightness(BlwsVideoPlayActivity.this)));
                if (mediaController.isLocked())
                    return;
                int brightness = videoView.getBrightness(BlwsVideoPlayActivity.this) - 5;
                if (brightness < 0) {
                    brightness = 0;
                }
                videoView.setBrightness(BlwsVideoPlayActivity.this, brightness);
                lightView.setViewLightValue(brightness, isLeftSideTouchDown);
            }
        });
        videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isRightSIdeTouchDown) {
                Log.d(TAG, String.format("RightUp %b %b volume %d", isTouchDown, isRightSIdeTouchDown,
                        videoView.getVolume()));
                if (mediaController.isLocked())
                    return;
                // Right-side vertical swipes step volume by 10 within 0..100. For example, 95 goes
                // up to 105, which is clamped to 100.
                int volume = videoView.getVolume() + 10;
                if (volume > 100) {
                    volume = 100;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isRightSIdeTouchDown);
            }
        });
        videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isRightSIdeTouchDown) {
                Log.d(TAG, String.format("RightDown %b %b volume %d", isTouchDown, isRightSIdeTouchDown,
                        videoView.getVolume()));
                if (mediaController.isLocked())
                    return;
                int volume = videoView.getVolume() - 10;
                if (volume < 0) {
                    volume = 0;
                }
                videoView.setVolume(volume);
                volumeView.setViewVolumeValue(volume, isRightSIdeTouchDown);
            }
        });
        // A left swipe moves the target back by distanceTime seconds on each callback. The seek is
        // applied only when the swipe ends and the controller allows it.
        videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean isTouchDown, int distanceTime, boolean isSwipeEnd) {
                Log.d(TAG, String.format("SwipeLeft %b %b", isTouchDown, isSwipeEnd));
                if (mediaController.isLocked())
                    return;
                mediaController.hideTickTips();
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isSwipeEnd) {
                    // The -1 marker turns back into 0 here, so a swipe past the start seeks to the
                    // beginning.
                    if (fastForwardPos < 0) {
                        fastForwardPos = 0;
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        videoView.seekTo(fastForwardPos);
                        danmuFragment.seekTo();
                        // A seek made after completion also restarts playback and the danmu, since
                        // seeking alone would leave the player stopped.
                        if (videoView.isCompletedState()) {
                            videoView.start();
                            danmuFragment.resume();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // For example, from 30000 ms a distance of 10 gives 20000, and a further 25
                    // gives -5000, which is held at -1.
                    fastForwardPos -= distanceTime * 1000;
                    if (fastForwardPos <= 0) {
                        fastForwardPos = -1;
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isSwipeEnd, false);
            }
        });
        videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean isTouchDown, int distanceTime, boolean isSwipeEnd) {
                Log.d(TAG, String.format("SwipeRight %b %b", isTouchDown, isSwipeEnd));
                if (mediaController.isLocked())
                    return;
                mediaController.hideTickTips();
                // Right swipes seed the same way, then grow the target and clamp it to the
                // duration.
                if (fastForwardPos == 0) {
                    fastForwardPos = videoView.getCurrentPosition();
                }
                if (isSwipeEnd) {
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                    if (mediaController.canDragSeek(fastForwardPos)) {
                        // After completion, a target equal to the duration is left alone, because
                        // seeking there would only finish the video again. Any earlier target
                        // seeks and restarts.
                        if (!videoView.isCompletedState()) {
                            videoView.seekTo(fastForwardPos);
                            danmuFragment.seekTo();
                        } else if (videoView.isCompletedState() && fastForwardPos != videoView.getDuration()) {
                            videoView.seekTo(fastForwardPos);
                            danmuFragment.seekTo();
                            videoView.start();
                            danmuFragment.resume();
                        }
                    }
                    fastForwardPos = 0;
                } else {
                    // For example, from 50000 ms in a 60000 ms video, a distance of 20 gives
                    // 70000, which is clamped to 60000.
                    fastForwardPos += distanceTime * 1000;
                    if (fastForwardPos > videoView.getDuration()) {
                        fastForwardPos = videoView.getDuration();
                    }
                }
                progressView.setViewProgressValue(fastForwardPos, videoView.getDuration(), isSwipeEnd, true);
            }
        });
        videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isLeftSideTouchDown) {
                // A single tap toggles the controller, but only once the player is in playback or
                // exception-completed state.
                if ((videoView.isInPlaybackState() || videoView.isExceptionCompleted()) && mediaController != null) {
                    if (mediaController.isShowing()) {
                        mediaController.hide();
                    } else {
                        mediaController.show();
                    }
                }
            }
        });
        videoView.setOnGestureDoubleClickListener(new IPolyvOnGestureDoubleClickListener() {
            @Override
            public void callback() {
                // A double tap toggles play and pause in the same states, unless the controller is
                // locked.
                if ((videoView.isInPlaybackState() || videoView.isExceptionCompleted()) && mediaController != null) {
                    if (!mediaController.isLocked()) {
                        mediaController.playOrPause();
                    }
                }
            }
        });
        videoView.setOnGestureLongTouchListener(new IPolyvOnGestureLongTouchListener() {
            @Override
            public void callback(boolean isTouchDown, boolean isTouchDownLongEnough, boolean isFingerUp) {
                if (isTouchDownLongEnough) {
                    // The prior speed is recorded at every long-enough press. Playback jumps to 2x
                    // only when it is slower than 2x, playing and unlocked.
                    beforeTouchSpeed = videoView.getSpeed();
                    if (beforeTouchSpeed < 2 && videoView.isPlaying() && !mediaController.isLocked()) {
                        videoView.setSpeed(2f);
                        touchSpeedLayout.show();
                    }
                } else {
                    // Any other callback restores the recorded speed. The speed view takes tenths,
                    // so 1.5 is passed as 15.
                    videoView.setSpeed(beforeTouchSpeed);
                    mediaController.initSpeedView((int) (beforeTouchSpeed * 10));
                    touchSpeedLayout.hide();
                }
            }
        });
        // Accepting mobile data tells the detector to allow it, then reloads the current video so
        // the play() check passes.
        flowPlayButton.setOnClickListener(flowButtonOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                networkDetection.allowMobile();
                flowPlayLayout.setVisibility(View.GONE);
                play(videoId, bitRate, true, isMustFromLocal);
            }
        });
        cancelFlowPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining hides the overlay and calls start() on the current player without
                // reloading.
                flowPlayLayout.setVisibility(View.GONE);
                videoView.start();
            }
        });
        // Switches between full screen and the small player on the controller's request, hiding
        // the title bar in full screen and showing it otherwise.
        mediaController.setOnPolyPlayerFullListener(screenMode -> {
            switch (screenMode) {
                case 1:
                    //横屏
                    mediaController.changeToFullScreen();
                    StatusBarUtil.setStatusBarMode(BlwsVideoPlayActivity.this,true,R.color.font_color_ff);
                    linearTopTitle.setVisibility(View.GONE);
                    break;
                case 2:
                    //竖屏
                    mediaController.changeToSmallScreen();
                    StatusBarUtil.setStatusBarMode(BlwsVideoPlayActivity.this,true,R.color.font_color_ff);
                    linearTopTitle.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    private void initPlayErrorView() {
        // Retrying reloads the current video at once, with the same bitrate and local flag.
        playErrorView.setRetryPlayListener(() -> play(videoId, bitRate, true, isMustFromLocal));

        playErrorView.setShowRouteViewListener(() -> playRouteView.show(videoView));
    }

    private void initRouteView() {
        playRouteView.setChangeRouteListener(route -> {
            // The error view is hidden before the player switches to the chosen route.
            playErrorView.hide();
            videoView.changeRoute(route);
        });
    }

    /**
     * Sets the player's height and initial screen mode, builds the network detector, binds the
     * background service and loads the first video, in that order.
     */
    private void initVideoSet() {
        //计算16:9的播放器高度
        PolyvScreenUtils.generateHeight16_9(this);

        // The play mode comes from the "playMode" extra and defaults to portrait. A code that
        // getPlayMode does not map to a mode also falls back to portrait.
        PolyvPlayerActivity.PlayMode playMode = PolyvPlayerActivity.PlayMode.getPlayMode(
                getIntent().getIntExtra("playMode", PolyvPlayerActivity.PlayMode.portrait.getCode()));
        if (playMode == null) {
            playMode = PolyvPlayerActivity.PlayMode.portrait;
        }

        switch (playMode) {
            case landScape:
                // 强制横屏全屏
                mediaController.changeToFullScreen();
                break;
            case portrait:
                // 强制竖屏
                mediaController.changeToSmallScreen();
                break;
            default:
                break;
        }

        // 初始化网络状态监听器
        initNetworkDetection(fileType);

        // 开启后台播放服务
        PolyvBackgroundPlayService.bindService(this, playConnection = new ServiceConnection() {
            // The binder arrives asynchronously, so lifecycle calls made before this point see
            // playBinder as null and skip the service.
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                playBinder = (PolyvBackgroundPlayService.PlayBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        });
        //初始化第一个视频
        play(videoId, bitRate, startNow, isMustFromLocal);
    }

    private void initNetworkDetection(int fileType) {
        // play() reads this detector, so it must exist before the first play() call.
        networkDetection = new PolyvNetworkDetection(this);
        mediaController.setPolyvNetworkDetetion(networkDetection, flowPlayLayout, flowPlayButton, cancelFlowPlayButton,
                fileType);
        networkDetection.setOnNetworkChangedListener(networkType -> {
            // Local playback ignores network changes.
            if (videoView.isLocalPlay()) {
                return;
            }
            if (networkDetection.isMobileType()) {// 切换到手机
                // On mobile data without permission, playback pauses and the overlay shows without
                // its cancel button, so the user can only accept mobile data.
                if (!networkDetection.isAllowMobile() && videoView.isPlaying()) {// 不允许使用手机流量
                    videoView.pause(true);
                    flowPlayLayout.setVisibility(View.VISIBLE);
                    cancelFlowPlayButton.setVisibility(View.GONE);
                }
            } else if (networkDetection.isWifiType()) {// 使用wifi
                // Back on Wi-Fi, work resumes only if the overlay was up. A player still in
                // playback state continues; otherwise the current video is loaded again.
                if (flowPlayLayout.getVisibility() == View.VISIBLE) {
                    flowPlayLayout.setVisibility(View.GONE);
                    if (videoView.isInPlaybackState()) {
                        videoView.start();
                    } else {
                        play(videoId, bitRate, true, isMustFromLocal);
                    }
                }
            }
        });
    }

    /**
     * Loads a video by id and resets the player's views first. It returns early on an empty id, or
     * when mobile data is blocked and no local copy covers the request.
     */
    public void play(String vid, int bitrate, boolean startNow, boolean isMustFromLocal) {
        // Stored before the early returns, so a blocked call still updates the field.
        this.startNow = startNow;
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        // The mobile-data gate applies only when the detector reports a mobile network that the
        // user has not allowed.
        if (networkDetection.isMobileType() && !networkDetection.isAllowMobile()) {
            if (fileType == 0) {
                // For video, a bitrate of 0 accepts a local copy at any bitrate. A non-zero
                // bitrate needs a copy at exactly that bitrate.
                if ((bitrate != 0 && !PolyvVideoUtil.validateLocalVideo(vid, bitrate).hasLocalVideo())
                        || (bitrate == 0 && !PolyvVideoUtil.validateLocalVideo(vid).hasLocalVideo())) {
                    // The listener is attached again so that tapping accept reruns play() after
                    // allowing mobile data.
                    flowPlayButton.setOnClickListener(flowButtonOnClickListener);
                    flowPlayLayout.setVisibility(View.VISIBLE);
                    cancelFlowPlayButton.setVisibility(View.GONE);
                    return;
                }
            } else {
                // For audio, either a local MP3 or a local video copy lets playback go ahead on
                // mobile data.
                if ((bitrate != 0 && PolyvVideoUtil.validateMP3Audio(vid, bitrate) == null
                        && !PolyvVideoUtil.validateLocalVideo(vid, bitrate).hasLocalVideo())
                        || (bitrate == 0 && PolyvVideoUtil.validateMP3Audio(vid).size() == 0
                        && !PolyvVideoUtil.validateLocalVideo(vid).hasLocalVideo())) {
                    flowPlayButton.setOnClickListener(flowButtonOnClickListener);
                    flowPlayLayout.setVisibility(View.VISIBLE);
                    cancelFlowPlayButton.setVisibility(View.GONE);
                    return;
                }
            }
        }
        if (viceScreenLayout != null) {
            viceScreenLayout.hide();
        }
        // Releasing the old playback and resetting the controller, loading, preview and progress
        // views keeps a reload from showing leftover state.
        videoView.release();
        mediaController.hide();
        mediaController.resetView();
        loadingLayout.setVisibility(View.GONE);
        firstStartView.hide();
        progressView.resetMaxValue();
        // The danmu is pointed at the new vid before loading starts.
        danmuFragment.setVid(vid, videoView);
        // The priority mode is changed only for file types 0 and 1; any other value leaves it as
        // it was.
        if (fileType == 0) {
            videoView.setPriorityMode("video");
        } else if (1 == fileType) {
            videoView.setPriorityMode("audio");
        }

        // With startNow false, nothing loads until the preview view fires its callback, which
        // loads the video with a viewer id.
        if (startNow) {
            videoView.setVid(vid, bitrate, isMustFromLocal);
        } else {
            firstStartView.setCallback(() -> videoView.setVidWithViewerId(vid, bitrate, isMustFromLocal, "123"));
            firstStartView.show(vid);
        }
    }

    /**
     * Records whether the player was playing when onStop paused it without background play, so
     * that onResume restarts only what was playing.
     */
    private boolean isPlay = false;

    /**
     * Outside picture-in-picture, with background play on, returning here stops the background
     * service. With background play off, the player resumes if it was playing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 画中画模式

        if (!isInPipMode()) {
            if (!isBackgroundPlay) {
                if (isPlay) {
                    videoView.onActivityResume();
                    danmuFragment.resume();
                }
            } else {
                if (playBinder != null) {
                    playBinder.stop();
                }
            }
        }

        // The controller resumes in every case, matching the pause in onStop.
        mediaController.resume();
    }

    /**
     * Outside picture-in-picture, leaving the screen either starts background play with a
     * notification or pauses the player and danmu, depending on isBackgroundPlay.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mediaController.pause();

        if (!isInPipMode()) {
            if (isBackgroundPlay && !isInPictureInPictureMode) {
                // Closing with the back key sets isOnBackKeyPressed, which skips background play.
                if (playBinder != null && !isOnBackKeyPressed) {
                    playBinder.start("正在后台播放视频", "点击进入播放页面", R.mipmap.ic_launcher);
                }
            } else {
                // onActivityStop's result is stored in isPlay for onResume to use.
                isPlay = videoView.onActivityStop();
                danmuFragment.pause();
            }
        }

        // Passes the current picture-in-picture flag together with the class name of the Polyv
        // player activity.
        PolyvScreenUtils.removePIPSingleInstanceTask(this, PolyvPlayerActivity.class.getName(),
                isInPictureInPictureMode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The completion poll and the timed chat stop with the screen.
        mHandler.removeCallbacksAndMessages(null);
        if (json_handler != null) {
            json_handler.removeCallbacksAndMessages(null);
        }
        videoView.destroy();
        firstStartView.hide();
        mediaController.disable();
        networkDetection.destroy();
        if (viceScreenLayout != null) {
            viceScreenLayout.destroy();
        }
        if (playBinder != null) {
            playBinder.stop();
        }
        // This matches the bindService() in initVideoSet(). It runs even if the service never
        // connected.
        unbindService(playConnection);
    }

    /**
     * Entering picture-in-picture registers the media-control receiver and the layout listener and
     * starts the service notification. Leaving undoes each of these.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        this.isInPictureInPictureMode = isInPictureInPictureMode;
        if (isInPictureInPictureMode) {
            pipReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Control type 1 starts playback and 2 pauses it. Any other value, and any
                    // broadcast arriving outside playback or exception-completed state, is
                    // ignored.
                    if (intent != null && "media_control".equals(intent.getAction())) {
                        if (videoView.isInPlaybackState() || videoView.isExceptionCompleted()) {
                            int extra = intent.getIntExtra("control_type", 0);
                            switch (extra) {
                                case 1:
                                    videoView.start();
                                    break;
                                case 2:
                                    videoView.pause();
                                    break;
                            }
                        }
                    }
                }
            };
            // The layout listener lets resetVideoHeight stretch the player to the small window.
            viewLayout.getViewTreeObserver().addOnGlobalLayoutListener(videoviewChange);
            registerReceiver(pipReceiver, new IntentFilter("media_control"));
            if (playBinder != null) {
                playBinder.start("正在小窗播放视频", "点击进入播放页面", R.mipmap.ic_launcher);
            }
        } else {
            // The null check covers leaving picture-in-picture without a registered receiver, and
            // clearing the field keeps it from being unregistered twice.
            if (pipReceiver != null) {
                unregisterReceiver(pipReceiver);
                pipReceiver = null;
            }
            // Restores the vice screen only if the controller hid it for picture-in-picture.
            if (mediaController.isViceHideInPipMode()) {
                viceScreenLayout.show();
            }
            if (playBinder != null) {
                playBinder.stop();
            }
            // removeOnGlobalLayoutListener exists only from API 16, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                viewLayout.getViewTreeObserver().removeOnGlobalLayoutListener(videoviewChange);
            }
        }
    }

    /**
     * A field, so that the same instance that was added can be removed again.
     */
    ViewTreeObserver.OnGlobalLayoutListener videoviewChange = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            resetVideoHeight();
        }
    };

    /**
     * In picture-in-picture, a layout still at the 16:9 height from generateHeight16_9 is switched
     * to MATCH_PARENT to fill the window. Once changed, its height no longer matches, so later
     * layouts leave it alone.
     */
    private void resetVideoHeight() {
        if (viewLayout.getHeight() == PolyvScreenUtils.getHeight16_9() && isInPipMode()) {
            // The cast assumes viewLayout sits inside a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewLayout.getLayoutParams();
            lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
            viewLayout.setLayoutParams(lp);
        }
    }

    /**
     * Picture-in-picture exists only from Android O, so older versions always report false.
     */
    private boolean isInPipMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isInPictureInPictureMode();
        }
        return false;
    }

    private void addViceScreenLayout(final PolyvVideoView videoView) {
        // The runnable is posted so that it runs after the video view is laid out and getBottom is
        // known. Until it runs, viceScreenLayout and pptView are null.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                viceScreenLayout = PolyvViceScreenLayout.addViceLayoutInWindow(BlwsVideoPlayActivity.this, videoView.getBottom());
                pptView = new PolyvPPTView(BlwsVideoPlayActivity.this);
                viceScreenLayout.addView(pptView);
                viceScreenLayout.bindView(videoView, pptView);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While locked, the back key is consumed and does nothing. In full screen it returns to
        // the small player. Only otherwise does it flag the exit and fall through to the default
        // finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaController != null && mediaController.isLocked()) {
                return true;
            }
            if (mediaController != null && mediaController.isFullScreen()) {
                mediaController.changeToSmallScreen();
                linearTopTitle.setVisibility(View.VISIBLE);
                return true;
            }

            isOnBackKeyPressed = true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches the student's profile into loginInfoData asynchronously. initSendContent calls this
     * again when the data is missing and drops that send.
     */
    public void initLoginInfo() {
        // Clears the shared map so that no keys left from an earlier request are sent.
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(BlwsVideoPlayActivity.this, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                loginInfoData = JSON.parseObject(response, UserWebStudentLoginInfoData.class);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a finger-down outside the focused EditText, the keyboard is hidden. When hiding
        // reports success, the event is consumed, so that tap only dismisses the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // The order matters: isShouldHideInput returns true only for a non-null EditText, so
            // hideInputMethod never receives a null view.
            if (isShouldHideInput(v, ev)&&hideInputMethod(this, v)) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the result of hideSoftInputFromWindow, or false when the input method service is
     * unavailable.
     */
    public static Boolean hideInputMethod(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);

        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds. A null or non-EditText view gives false.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            // For example, a box at (40, 1200) sized 600x100 keeps taps with 40<x<640 and
            // 1200<y<1300. The comparisons are strict, so a tap exactly on an edge counts as
            // outside.
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
