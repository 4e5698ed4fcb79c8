/*
 * Hosts a live-stream viewing page: a video player inside a room layout, a no-stream placeholder
 * with an optional start countdown, and a chat list fed by the live SDK. initData binds the views,
 * wires the player and room callbacks, starts keyboard-height tracking and registers the activity
 * as chat listener. onResume, onPause and onDestroy then start, stop and release the player and
 * keyboard observer in step. The bottom bar swaps between a tap-to-chat row and an edit row, and
 * closing the keyboard can raise a send-or-keep dialog. Room callbacks switch between landscape
 * full screen and portrait.
 */
package com.college.sound.krypton.activity.live;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bokecc.livemodule.live.DWLiveChatListener;
import com.bokecc.livemodule.live.DWLiveCoreHandler;
import com.bokecc.livemodule.live.chat.KeyboardHeightProvider;
import com.bokecc.livemodule.live.chat.module.ChatEntity;
import com.bokecc.livemodule.live.chat.util.EmojiUtil;
import com.bokecc.livemodule.live.room.LiveRoomLayout;
import com.bokecc.livemodule.live.video.LiveVideoView;
import com.bokecc.livemodule.utils.TimeUtil;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.util.NetworkUtils;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.LiveChatRecyclerAdapter;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.KeybordUtil;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.utils.SoftKeyboardStateHelper;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.college.sound.krypton.view.popwindow.ExitPopupWindow;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.StatusBarUtil;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DWLiveChatListener so the SDK handler can deliver chat events here. Only public
 * messages reach the list, history is only logged, and the other callbacks are left empty.
 */
public class LiveVideoActivity extends BaseActivity implements DWLiveChatListener {

    @BindView(R.id.live_room_layout)
    LiveRoomLayout mLiveRoomLayout;
    @BindView(R.id.recycler_chat_list_record)
    MyRecyclerView recyclerChatListRecord;
    @BindView(R.id.recycler_scroll)
    NestedScrollView recyclerScroll;
    @BindView(R.id.edit_live_video_chat_content)
    EditText editLiveVideoChatContent;
    @BindView(R.id.rl_video_container)
    RelativeLayout mLiveVideoContainer;  //直播视频View
    @BindView(R.id.live_video_view)
    LiveVideoView mLiveVideoView;
    /**
     * Created in initData and started once layout happens. Observers are attached in onResume and
     * cleared in onPause, and the provider is closed in onDestroy.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    //-----底部全屏聊天广播问答---------------
    @BindView(R.id.relative_bottom_edit_chat)
    RelativeLayout relativeBottomEditChat;
    //-----直播顶部导航--------
    @BindView(R.id.rl_pc_live_top_layout)
    RelativeLayout rlPcLiveTopLayout;
    //没有流界面布局
    @BindView(R.id.no_stream_root)
    RelativeLayout mNoStreamRoot;
    //没有流界面提示文字
    @BindView(R.id.tv_no_stream)
    TextView mNoStreamText;
    //-----底部全屏聊天广播问答---------------
    @BindView(R.id.linear_video_live_bottom_one)
    LinearLayout linearVideoLiveBottomOne;
    //底部一------点击聊天
    @BindView(R.id.text_video_live_chat)
    TextView textVideoLiveChat;
    @BindView(R.id.text_video_live_chat_send)
    TextView textVideoLiveChatSend;
    //底部二------消息内容编辑
    @BindView(R.id.linear_video_live_bottom_two)
    LinearLayout linearVideoLiveBottomTwo;
    @BindView(R.id.images_video_live_add_one)
    ImageView imagesVideoLiveAddOne;
    @BindView(R.id.images_video_live_add_two)
    ImageView imagesVideoLiveAddTwo;
    @BindView(R.id.images_video_live_add_floor)
    ImageView imagesVideoLiveAddFloor;
    @BindView(R.id.video_root)
    RelativeLayout videoRoot;

    private LiveChatRecyclerAdapter chatRecyclerAdapter;
    /**
     * 聊天列表数据
     */
    private List<ChatEntity> chatEntities = new ArrayList<>();
    private View mRoot;
    @BindView(R.id.iv_no_stream)
    ImageView ivNoStream;
    @BindView(R.id.id_count_down_time)
    TextView mCountDownTimeText;
    /**
     * Counts down to the stream start when the room enables it. It is cancelled and set back to
     * null both when the stream starts and in onDestroy, so later null checks see no timer.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Read from the SDK in initData after the stream callback is already registered, so the
     * callback checks it for null before using the countdown settings.
     */
    private RoomInfo roomInfo;

    /**
     * 添加点击事件
     */
    NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View view) {
            // Dispatches every bottom-bar click by view id. The quick buttons send fixed content
            // straight to public chat without touching the input box, while the send button works
            // on the typed text.
            switch (view.getId()) {
                //点击聊天
                case R.id.text_video_live_chat:
                    // Swaps the tap-to-chat row for the edit row and opens the keyboard on the
                    // input. The send path and the keyboard-closed handler reverse this swap.
                    linearVideoLiveBottomTwo.setVisibility(View.VISIBLE);
                    linearVideoLiveBottomOne.setVisibility(View.GONE);
                    KeybordUtil.showSoftInput(LiveVideoActivity.this, editLiveVideoChatContent);
                    break;
                //发送数字ONE
                case R.id.images_video_live_add_one:
                    DWLive.getInstance().sendPublicChatMsg("1");
                    break;
                //发送数字TWO
                case R.id.images_video_live_add_two:
                    DWLive.getInstance().sendPublicChatMsg("2");
                    break;
                //发送表情
                case R.id.images_video_live_add_floor:
                    // Sends the entry of EmojiUtil.imgNames at index 14 as the message text.
                    DWLive.getInstance().sendPublicChatMsg(EmojiUtil.imgNames[14]);
                    break;
                //点击发送消息
                case R.id.text_video_live_chat_send:
                    //得到输入框内容
                    String trim = editLiveVideoChatContent.getText().toString().trim();
                    // Whitespace-only input trims to empty, so it gets a toast instead of being
                    // sent, and the edit row stays open for another try.
                    if (TextUtils.isEmpty(trim)) {
                        ToastUtils.showToast(LiveVideoActivity.this, getResources().getString(R.string.text_edit_input_chat_content));
                    } else {
                        DWLive.getInstance().sendPublicChatMsg(trim);
                        // The input is emptied before the keyboard closes, because the
                        // keyboard-closed listener decides between the send dialog and a plain row
                        // swap from the current text.
                        editLiveVideoChatContent.setText("");
                        closeKeyboard();
                        linearVideoLiveBottomTwo.setVisibility(View.GONE);
                        linearVideoLiveBottomOne.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_live_video;
    }

    /**
     * 基本初始化数据
     */
    @Override
    protected void initData() {
        // Binds every @BindView field before any setup touches the views. initVideo also creates
        // mExitPopupWindow, which showExitTips relies on.
        ButterKnife.bind(this);
        // The content frame, used for the global-layout listener below and as the anchor of the
        // exit popup.
        mRoot = getWindow().getDecorView().findViewById(android.R.id.content);
        //初始化视频
        initVideo();
        // Registers the stream callback before roomInfo is read below, so a stream-end callback
        // that arrives early can still find roomInfo null.
        initRoomStatusListener();
        // 初始化键盘弹出监听
        keyboardHeightProvider = new KeyboardHeightProvider(this);
        //布局完成后启动键盘高度监听
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> keyboardHeightProvider.start());
        roomInfo = DWLive.getInstance().getRoomInfo();
        // 初始化聊天数据
        initChat();
    }

    /**
     * 初始化视频数据
     */
    private void initVideo() {
        //设置视频播放
        mLiveRoomLayout.setVideo(mLiveVideoView);
        //返回按钮
        mLiveRoomLayout.getmLiveClose().setImageResource(R.mipmap.icon_nav_back_white_normal);
        //全屏按钮
        mLiveRoomLayout.getmLiveFullScreen().setImageResource(R.mipmap.icon_video_quan_item);
        //退出弹窗
        mExitPopupWindow = new ExitPopupWindow(this);
    }

    /**
     * 初始化聊天数据
     */
    private void initChat() {
        //聊天列表
        CustomLinearLayoutManager recyclerViewManager = new CustomLinearLayoutManager(this);
        recyclerViewManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Scrolling is turned off on the list itself because the list sits inside recyclerScroll.
        // New messages move that NestedScrollView, not the list.
        recyclerViewManager.setScrollEnabled(false);
        //设置布局管理器
        recyclerChatListRecord.setLayoutManager(recyclerViewManager);
        chatRecyclerAdapter = new LiveChatRecyclerAdapter(this);
        recyclerChatListRecord.setAdapter(chatRecyclerAdapter);

        //设置软键盘状态监听
        setListenerFotEditText(editLiveVideoChatContent);
        //添加点击事件
        textVideoLiveChat.setOnClickListener(clickListener);
        imagesVideoLiveAddOne.setOnClickListener(clickListener);
        imagesVideoLiveAddTwo.setOnClickListener(clickListener);
        imagesVideoLiveAddFloor.setOnClickListener(clickListener);
        textVideoLiveChatSend.setOnClickListener(clickListener);
        DWLiveCoreHandler dwLiveCoreHandler = DWLiveCoreHandler.getInstance();
        // If the handler singleton is null, no listener is set and chat messages never reach this
        // page.
        if (dwLiveCoreHandler != null) {
            dwLiveCoreHandler.setDwLiveChatListener(this);
        }
    }

    /**
     * 输入框监听事件
     *
     * @param mFirstEditText
     */
    private void setListenerFotEditText(final EditText mFirstEditText) {

        // Watches the keyboard opening and closing on the chat input. Opening is only logged;
        // closing decides what happens to unsent text.
        SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(mFirstEditText);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("onSoftKeyboardOpened: ", "打开");
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("onSoftKeyboardOpened: ", "关闭");
                String trim = editLiveVideoChatContent.getText().toString().trim();
                // The trimmed text goes to DialogUtils.strIsnull. When that returns true the
                // send-or-keep dialog opens; otherwise the edit row is swapped back for the
                // tap-to-chat row.
                if (DialogUtils.strIsnull(trim)) {
                    keyboardClosedDialog();
                } else {
                    linearVideoLiveBottomTwo.setVisibility(View.GONE);
                    linearVideoLiveBottomOne.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //是否发送消息
    private void keyboardClosedDialog() {
        // Builds a fresh dialog on each call from the exit-tips layout. It overrides the prompt
        // and confirm texts, and the second content line keeps whatever the layout gives it.
        View mDialogView = LayoutInflater.from(this).inflate(R.layout.item_exit_tips_dailog, null);//获取自定义布局
        DialogCloseViewHolder holder = new DialogCloseViewHolder(mDialogView);
        final Dialog closed_dialog = new Dialog(this, R.style.RegisterSuccessDialog);
        closed_dialog.setContentView(mDialogView);
        // Outside taps do not dismiss the dialog, so the two buttons are the way out.
        closed_dialog.setCanceledOnTouchOutside(false);
        holder.textExitTipsContent.setText("您要取消发送互动么?");
        holder.textTipsExit.setText("发送");

        // 取消
        holder.textExitTipsCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Cancel reopens the keyboard on the unsent text so editing can continue, then
                // closes the dialog.
                KeybordUtil.showSoftInput(LiveVideoActivity.this, editLiveVideoChatContent);
                closed_dialog.dismiss();
            }
        });

        // 发送消息并关闭键盘
        holder.textTipsExit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Sends the trimmed input, then clears the box, closes the keyboard and restores
                // the tap-to-chat row, the same end state as the send button.
                DWLive.getInstance().sendPublicChatMsg(editLiveVideoChatContent.getText().toString().trim());
                editLiveVideoChatContent.setText("");
                //关闭键盘
                closeKeyboard();
                linearVideoLiveBottomTwo.setVisibility(View.GONE);
                linearVideoLiveBottomOne.setVisibility(View.VISIBLE);
                closed_dialog.dismiss();
            }
        });
        closed_dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The room layout gets keyboard-height updates only while the activity is in the
        // foreground; onPause clears the observer.
        keyboardHeightProvider.addKeyboardHeightObserver(mLiveRoomLayout);
        // Without a network, the error state is left as it is and playback is not started; the
        // next resume checks again.
        if (NetworkUtils.isNetworkAvailable(LiveVideoActivity.this)) {
            mLiveRoomLayout.hideError();
            mLiveVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        keyboardHeightProvider.clearObserver();
        // Stops playback when leaving the foreground; onResume starts it again if the network
        // allows.
        mLiveVideoView.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        keyboardHeightProvider.close();
        DWLiveCoreHandler dwLiveCoreHandler = DWLiveCoreHandler.getInstance();
        // When the handler reports an active RTC session, the speak connection is dropped and
        // playback stopped before the player is destroyed.
        if (dwLiveCoreHandler.isRtcing()) {
            DWLive.getInstance().disConnectSpeak();
            mLiveVideoView.stop();
        }

        // Cancelling here stops onTick from writing to the views of a destroyed activity.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mLiveVideoView.destroy();
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back leaves full screen instead of finishing, so it takes a second Back in
        // portrait to close the page.
        if (!isPortrait()) {
            quitFullScreen();
            return;
        }

        finish();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.i("LivePlayActivity", "" + (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE));
        // Hides the status and navigation bars in landscape, and clears those flags by passing 0
        // in portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //设置全屏
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(true));
        } else {
            //设置竖屏
            getWindow().getDecorView().setSystemUiVisibility(getSystemUiVisibility(false));
        }
    }

    private static int getSystemUiVisibility(boolean isFullScreen) {
        if (isFullScreen) {
            // From KitKat on, IMMERSIVE_STICKY is added so a swipe shows the bars only briefly.
            // Older versions get just FULLSCREEN plus HIDE_NAVIGATION.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    : View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        return 0;
    }

    /**
     * 直播状态监听
     */
    private void initRoomStatusListener() {
        if (mLiveRoomLayout == null) {
            return;
        }
        //直播状态监听
        mLiveRoomLayout.setLiveRoomStatusListener(roomStatusListener);
        //直播流监听
        mLiveVideoView.setOnStreamCallback(new LiveVideoView.OnStreamCallback() {
            @Override
            public void onStreamEnd(boolean isLiveOver) {
                //直播暂停/结束
                mNoStreamRoot.setVisibility(View.VISIBLE);
                //把其他窗口设置为不可见
                if (mLiveRoomLayout.getFullView() != null) {
                    // The full view is hidden while the placeholder shows, and onStreamStart makes
                    // it visible again.
                    mLiveRoomLayout.getFullView().setVisibility(View.GONE);
                }
                // isLiveOver separates a finished broadcast from one not yet started; only the
                // latter can show a countdown.
                if (isLiveOver) {
                    mNoStreamText.setText("直播已结束");
                } else {
                    mNoStreamText.setText("直播未开始");
                    boolean openLiveCountdown = roomInfo != null && roomInfo.getOpenLiveCountdown() == 1; // 1=开启直播倒计时
                    if (openLiveCountdown) {
                        // Converts seconds to milliseconds: a countdown of 90 gives a 90,000 ms
                        // timer that ticks every 1,000 ms.
                        long liveCountdown = roomInfo.getLiveCountdown() * 1000;
                        mCountDownTimer = new CountDownTimer(liveCountdown, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Passes on the whole seconds left, truncated, so 45,500 ms shows
                                // as 45.
                                mCountDownTimeText.setText(TimeUtil.getYearMonthDayHourMinuteSecond(LiveVideoActivity.this, millisUntilFinished / 1000));
                            }

                            @Override
                            public void onFinish() {
                                // At zero only the countdown text is hidden; the placeholder stays
                                // until onStreamStart.
                                mCountDownTimeText.setVisibility(View.GONE);
                            }
                        };
                        mCountDownTimer.start();
                    }
                }
            }

            @Override
            public void onStreamStart() {
                // 直播重新开始
                mNoStreamRoot.setVisibility(View.GONE);
                if (mLiveRoomLayout.getFullView() != null) {
                    mLiveRoomLayout.getFullView().setVisibility(View.VISIBLE);
                }
                //取消倒计时
                if (mCountDownTimer != null) {
                    // A stream that starts before the countdown ends stops the timer, so it no
                    // longer updates the text.
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                }
                // 有文档时切换视频与文档的显示
                if (DWLiveCoreHandler.getInstance().hasPdfView()) {
                    showFloatingDocLayout();
                    // Passes the layout's current main-view state to switchVideoDoc.
                    roomStatusListener.switchVideoDoc(mLiveRoomLayout.isVideoMain());
                }
            }
        });
    }

    private void showFloatingDocLayout() {
        if (DWLiveCoreHandler.getInstance() == null) {
            return;
        }
    }

    public boolean isPortrait() {
        // Any orientation other than landscape, including undefined, counts as portrait. It is
        // read from the application context's configuration.
        return this.getApplicationContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    LiveRoomLayout.LiveRoomStatusListener roomStatusListener = new LiveRoomLayout.LiveRoomStatusListener() {
        @Override
        public void switchVideoDoc(LiveRoomLayout.State state) {
            if (DWLiveCoreHandler.getInstance() == null) {
                return;
            }
        }

        @Override
        public void closeRoom() {
            // Room callbacks post their work with runOnUiThread, so view and window changes run on
            // the UI thread whatever thread calls them.
            runOnUiThread(() -> {
                //竖屏时直接退出，如果是全屏为改方向翻转
                if (isPortrait()) {
                    finish();
                } else {
                    quitFullScreen();
                }
            });
        }

        @Override
        public void fullScreen() {
            runOnUiThread(() -> {
                // Requests landscape and hides the chat bar, the top viewer count and the barrage
                // switch. quitFullScreen shows the chat bar again itself and hands the rest to
                // mLiveRoomLayout.quitFullScreen.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   //横屏
                relativeBottomEditChat.setVisibility(View.GONE);  //隐藏底部layout
                mLiveRoomLayout.getmLiveUserNumberTop().setVisibility(View.GONE); //隐藏顶部直播用户数
                mLiveRoomLayout.getmBarrageControl().setVisibility(View.GONE);   //弹幕开关
            });
        }

        @Override
        public void kickOut() {
            runOnUiThread(() -> {
                //踢出直播间
                Toast.makeText(LiveVideoActivity.this, "您已经被踢出直播间", Toast.LENGTH_SHORT).show();
                //踢出用户界面
                finish();
            });
        }

        @Override
        public void onClickDocScaleType(int scaleType) {

        }
    };

    private void showExitTips() {
        if (mExitPopupWindow != null) {
            // On confirm, the popup is dismissed before the activity finishes, both on the UI
            // thread; the popup is anchored to the content root.
            mExitPopupWindow.setConfirmExitRoomListener(() -> {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mExitPopupWindow.dismiss();
                        finish();
                    }
                });
            });
            mExitPopupWindow.show(mRoot);
        }
    }

    /**
     * 退出全屏
     */
    private void quitFullScreen() {
        // Forces portrait, shows the chat bar again and lets the room layout leave its own
        // full-screen state.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        relativeBottomEditChat.setVisibility(View.VISIBLE); //显示底部layout
        mLiveRoomLayout.quitFullScreen();
    }

    //退出弹窗
    ExitPopupWindow mExitPopupWindow;


    /**
     * Holds the four text views of the exit-tips layout. Binding happens in the constructor
     * through this holder's ViewBinding class, and no Unbinder is kept.
     */
    static class DialogCloseViewHolder {
        @BindView(R.id.text_exit_tips_content)
        TextView textExitTipsContent;
        @BindView(R.id.text_exit_tips_content_two)
        TextView textExitTipsContentTwo;
        @BindView(R.id.text_exit_tips_cancel)
        TextView textExitTipsCancel;
        @BindView(R.id.text_tips_exit)
        TextView textTipsExit;

        DialogCloseViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for the whole life of the page while the stream plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //修改状态的颜色
        StatusBarUtil.setStatusBarMode(LiveVideoActivity.this, true, R.color.font_color_00);
    }

    public void requestFullScreenFeature() {
        // requestWindowFeature must run before the content view is set or Android throws, so this
        // has to be called before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideActionBar();
    }

    public void hideActionBar() {
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.hide();
        }
    }


    /**
     * -----------DWLive聊天回调------------------
     *
     * @param chatMessageList
     */
    @Override
    public void onHistoryChatMessage(ArrayList<ChatMessage> chatMessageList) {
        // History is only logged, never added to the chat list.
        Log.e("zoulin", chatMessageList.toString());
    }

    @Override
    public void onPublicChatMessage(final ChatMessage chatMessage) {
        Log.e("zoulin", chatMessage.toString());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // chatEntities serves as a one-item batch: it is cleared, filled with the new
                // message and handed to addData.
                if (chatRecyclerAdapter != null) {
                    chatEntities.clear();
                    chatEntities.add(getChatEntity(chatMessage));
                    // The scroll is posted so it runs after the new row has been laid out, using
                    // the list's updated bottom.
                    chatRecyclerAdapter.addData(chatEntities);
                    //滚动到底部
                    recyclerScroll.post(() -> recyclerScroll.scrollTo(0, recyclerChatListRecord.getBottom()));
                }
            }
        });
    }

    @Override
    public void HDBanChatBroadcastWithData(BanChatBroadcast banChatBroadcast) {

    }

    @Override
    public void onChatMessageStatus(String msgId) {

    }

    @Override
    public void onBroadcastMsg(BroadCastMsg broadCastMsg) {

    }

    @Override
    public void onBroadcastMsgDel(String broadcastMsgId) {

    }

    @Override
    public void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> broadCastMsgList) {

    }

    @Override
    public void onBanChat(int status) {

    }

    @Override
    public void onUnBanChat(int status) {

    }

    @Override
    public void onBanDeleteChat(String chatId) {

    }

    @Override
    public void onBroadcastMsg(String broadcastMsgId) {

    }

    @Override
    public void onSilenceUserChatMessage(ChatMessage chatMessage) {

    }

    /**
     * ----------获取聊天内容----------------------
     *
     * @return
     */
    private ChatEntity getChatEntity(ChatMessage chatMessage) {
        // Copies the SDK message into the adapter's entity type; the private flag is the inverse
        // of isPublic.
        ChatEntity chatEntity = new ChatEntity();
        chatEntity.setChatId(chatMessage.getChatId());
        chatEntity.setUserId(chatMessage.getUserId());
        chatEntity.setUserName(chatMessage.getUserName());
        chatEntity.setPrivate(!chatMessage.isPublic());
        chatEntity.setUserRole(chatMessage.getUserRole());
        // Marks the message as the viewer's own when its user id equals the current viewer's id,
        // as with the echo of a message just sent.
        if (chatMessage.getUserId().equals(DWLive.getInstance().getViewer().getId())) {
            chatEntity.setPublisher(true);
        } else {
            chatEntity.setPublisher(false);
        }
        chatEntity.setMsg(chatMessage.getMessage());
        chatEntity.setTime(chatMessage.getTime());
        chatEntity.setUserAvatar(chatMessage.getAvatar());
        chatEntity.setStatus(chatMessage.getStatus());
        return chatEntity;
    }
}
