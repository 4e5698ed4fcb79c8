/*
 * Drives the app's video screens under Robolectric: recorded lessons opened through the timetable
 * or BlwsVideoClass, a live class, and a class replay. Touches go through the window as motion
 * events built from view-relative fractions, and time moves in two ways: advance() runs the paused
 * main looper forward, while waitReal() lets wall-clock time pass for the replay's timer thread
 * and keeps draining the looper. Each test asserts what the screen shows afterwards: playback
 * position, controller visibility, toasts, chat row counts and role labels, and the replay state
 * stored in SPUtil. setUp runs the harness backend, network and login steps before each test, so
 * every screen opens as the same logged-in student.
 */
package com.college.sound.krypton;

import static com.college.sound.krypton.AppHarness.count;
import static com.college.sound.krypton.AppHarness.idleUntil;
import static com.college.sound.krypton.AppHarness.row;
import static com.college.sound.krypton.AppHarness.start;
import static com.college.sound.krypton.AppHarness.tap;
import static com.college.sound.krypton.AppHarness.touch;
import static com.college.sound.krypton.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bokecc.livemodule.replay.DWReplayCoreHandler;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.util.SPUtil;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.college.sound.krypton.activity.CourseDetailsActivity;
import com.college.sound.krypton.activity.live.LivePlayBackActivity;
import com.college.sound.krypton.activity.live.LiveVideoActivity;
import com.college.sound.krypton.activity.live.network.BlwsVideoClass;
import com.college.sound.krypton.activity.video.BlwsVideoPlayActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.video.PolyvVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * V1–V5: recorded lessons with their timed chat and completion, live classes and replays.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @Before
    public void setUp() throws Exception {
        AppHarness.backend();
        AppHarness.network(true);
        // This phone number comes back later as the DWLive viewer id in the live class test.
        AppHarness.login("13800138000");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** A lesson's player, opened the way the timetable opens it. */
    private static BlwsVideoPlayActivity player(int videoId) throws Exception {
        // The subject id is stored before MainActivity is created, so it is already present when
        // that screen starts.
        BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "203");
        MainActivity main = start(intent(MainActivity.class));
        // The lesson details arrive asynchronously, so idleUntil polls until a started activity is
        // queued, and next() then returns the player.
        new BlwsVideoClass(main).initWebVideoDetails(1, videoId);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return (BlwsVideoPlayActivity) AppHarness.next(main);
    }

    private static void advance(long millis) {
        // Moves the paused main looper's clock and runs every task due in that span; the player's
        // position follows it, so advance(3000) takes playback to at least 3000 ms, as the first
        // test asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A finger on the view, sent through the screen: down at the first point, moved through the
     * next, up at the last (each x, y a fraction of the view's size, 20 ms apart).
     */
    private static void finger(View view, float... points) {
        // Events go to the root view so that parents can intercept them as they would on a device,
        // instead of reaching the target directly.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Every event shares this down time, so the view treats them as one gesture.
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i += 2) {
            // The first pair is DOWN, the last pair is UP and any pair between is MOVE. Four
            // values give a tap (DOWN, UP); eight give DOWN, MOVE, MOVE, UP. A single pair would
            // send only DOWN.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // x is capped at width − 1 so that a fraction of 1 stays inside the view: for a width
            // of 1000, 1 × 1000 becomes 999. y is not capped.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action,
                    at[0] + Math.min(points[i] * view.getWidth(), view.getWidth() - 1), at[1] + points[i + 1] * view.getHeight(), 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            // The 20 ms spacing gives the gesture detectors elapsed time between events, which
            // they need to measure a drag.
            advance(20);
        }
    }

    /** A tap at the view's centre, taken as a single tap once the double-tap time has passed. */
    private static void tapVideo(View view) {
        finger(view, .5f, .5f, .5f, .5f);
        // 400 ms is longer than Android's default double-tap timeout of 300 ms, so the detector
        // confirms a single tap before the call returns.
        advance(400);
    }

    /** A drag across the whole width of the player, left to right. */
    private static void swipeRightAcross(View view) {
        // The point x = 1 appears twice: a MOVE reaches the far edge, then the UP lands in the
        // same place. Without the repeat, the UP itself would be the only event at the edge.
        finger(view, 0, .5f, .25f, .5f, .5f, .5f, .75f, .5f, 1, .5f, 1, .5f);
    }

    @Test
    public void lessonFromThePlanSetsUpTheSdkAndPlays() throws Exception {
        MainActivity main = AppHarness.planTab();
        touch(AppHarness.planLessons(main, 0), 0);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        BlwsVideoPlayActivity lesson = (BlwsVideoPlayActivity) AppHarness.next(main);
        // Opening the lesson has set up the Polyv SDK client with the backend's user id.
        assertEquals("demo_user", PolyvSDKClient.getInstance().getUserId());
        assertEquals("认识五线谱", text(lesson, R.id.text_video_interaction_title));
        PolyvVideoView video = lesson.findViewById(R.id.polyv_video_view);
        // Playback starts on its own, with no tap on the video.
        assertTrue(video.isPlaying());
        advance(3000);
        assertTrue(video.getCurrentPosition() >= 3000);

        View controller = lesson.findViewById(R.id.polyv_player_media_controller);
        // A first single tap shows the media controller and a second one hides it.
        tapVideo(video);
        assertTrue(controller.isShown());
        tapVideo(video);
        assertFalse(controller.isShown());
        // These two taps, 100 ms apart, fall inside the double-tap window, so they count as a
        // double tap, which pauses playback.
        finger(video, .5f, .5f, .5f, .5f);
        advance(100);
        finger(video, .5f, .5f, .5f, .5f);
        advance(400);
        assertFalse(video.isPlaying());

        // The controller must be shown again before its button can be tapped.
        tapVideo(video);
        // Tapping the second child of the controller's first row hides the top title bar, and the
        // back key below shows it again.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) controller).getChildAt(0)).getChildAt(1));
        assertFalse(lesson.findViewById(R.id.linear_top_title).isShown());
        lesson.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(lesson.findViewById(R.id.linear_top_title).isShown());
    }

    @Test
    public void lessonWithoutAVideoSaysSo() throws Exception {
        MainActivity main = start(intent(MainActivity.class));
        // For video 305 the details request ends in the error toast, which idleUntil waits for.
        new BlwsVideoClass(main).initWebVideoDetails(2, 305);
        idleUntil(() -> "视频出错了哦，请试试其他的吧".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void timedChatAppearsAtItsSecondAndPostsNeedPlaybackAndText() throws Exception {
        BlwsVideoPlayActivity lesson = player(301);
        PolyvVideoView video = lesson.findViewById(R.id.polyv_video_view);
        RecyclerView chat = lesson.findViewById(R.id.recycler_interaction_study_comments);
        // The send button is tried while paused at 0 and with no text entered. The "not started"
        // toast therefore takes precedence over the empty-text check, which is exercised only
        // later.
        video.pause();
        video.seekTo(0);
        tap(lesson.findViewById(R.id.text_chat_send));
        assertEquals("课程未开始", ShadowToast.getTextOfLatestToast());
        video.start();
        advance(3000);
        // One timed message is due within the first 3 s of the lesson.
        assertEquals(1, count(chat));
        // Seeking back to 0 and replaying the same 3 s does not add that message a second time.
        video.seekTo(0);
        advance(3000);
        assertEquals(1, count(chat));
        // A drag from 0.1 to 0.6 of the width seeks the video; the assertion pins the landing
        // point between 300000 and 305000 ms.
        finger(video, .1f, .5f, .3f, .5f, .6f, .5f, .6f, .5f);
        assertTrue(video.getCurrentPosition() >= 300000 && video.getCurrentPosition() < 305000);
        // The second timed message has not appeared 1 s after the seek, but it has by 3 s.
        advance(1000);
        assertEquals(1, count(chat));
        advance(2000);
        assertEquals(2, count(chat));
        // With playback running, an empty box now gets the empty-text toast instead.
        tap(lesson.findViewById(R.id.text_chat_send));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) lesson.findViewById(R.id.edit_comments_mess)).setText("我学会了");
        tap(lesson.findViewById(R.id.text_chat_send));
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The student's own post is added to the list as a third row.
        assertEquals(3, count(chat));

        // A second player for lesson 301, seeked to 300 s and played for 10 s, shows two rows in
        // its own list.
        BlwsVideoPlayActivity again = player(301);
        RecyclerView reread = again.findViewById(R.id.recycler_interaction_study_comments);
        ((PolyvVideoView) again.findViewById(R.id.polyv_video_view)).seekTo(300000);
        advance(10000);
        assertEquals(2, count(reread));
    }

    @Test
    public void lessonIsCompletedPastEightyPercentOrFromTheEndPanel() throws Exception {
        BlwsVideoPlayActivity lesson = player(301);
        PolyvVideoView video = lesson.findViewById(R.id.polyv_video_view);
        // At half the duration, 30 s of playback gives no completion toast.
        video.seekTo(PolyvVideoView.DURATION_MS / 2);
        advance(30000);
        assertFalse("恭喜课程已完成".equals(ShadowToast.getTextOfLatestToast()));
        // From 85% of the duration, past the 80% named in the test, the completion toast does
        // appear.
        video.seekTo(PolyvVideoView.DURATION_MS * 85 / 100);
        advance(31000);
        idleUntil(() -> "恭喜课程已完成".equals(ShadowToast.getTextOfLatestToast()));

        BlwsVideoPlayActivity other = player(302);
        PolyvVideoView second = other.findViewById(R.id.polyv_video_view);
        idleUntil(second::isPlaying);
        swipeRightAcross(second);
        // The swipe across the full width leaves playback within its last 3 s, so the 2.5 s below
        // is enough to reach the end panel.
        assertTrue(second.getCurrentPosition() > PolyvVideoView.DURATION_MS - 3000);
        advance(2500);
        assertTrue(other.findViewById(R.id.linear_video_play_back_end).isShown());
        assertTrue(other.findViewById(R.id.linear_text_have_mastered_have).isEnabled());
        // Clears the first lesson's completion toast so it cannot satisfy the wait below.
        ShadowToast.reset();
        tap(other.findViewById(R.id.linear_text_have_mastered_have));
        idleUntil(() -> "恭喜课程已完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Today's real class on the 课程 tab, joined as a student taps it. */
    private static LiveVideoActivity liveClass() throws Exception {
        // The nickname is stored before MainActivity starts, for the live room to pick up.
        BaseApplication.getSharedHelper().setValue("nickName", "学员8000");
        MainActivity main = start(intent(MainActivity.class));
        RecyclerView classes = main.findViewById(R.id.recycler_public_class);
        // The class list is ready only when all 4 rows have loaded; row 1 is today's live class
        // and row 2, in the replay test, opens the replay.
        idleUntil(() -> count(classes) == 4);
        touch(classes, 1);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return (LiveVideoActivity) AppHarness.next(main);
    }

    @Test
    public void liveClassShowsTheStreamAndItsChatWithRoles() throws Exception {
        LiveVideoActivity live = liveClass();
        // The no-stream layout is hidden once the stream is playing.
        idleUntil(() -> live.findViewById(R.id.no_stream_root).getVisibility() == View.GONE);
        assertEquals("13800138000", DWLive.getInstance().getViewer().getId());
        // Opens the chat panel, so that its send button and text box can be used.
        tap(live.findViewById(R.id.text_video_live_chat));
        tap(live.findViewById(R.id.text_video_live_chat_send));
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        ((EditText) live.findViewById(R.id.edit_live_video_chat_content)).setText("老师好");
        tap(live.findViewById(R.id.text_video_live_chat_send));
        RecyclerView chat = live.findViewById(R.id.recycler_chat_list_record);
        idleUntil(() -> count(chat) == 1);
        // Injects a message from another user whose role is "publisher". The row for it is
        // labelled 主讲老师, while the student's own row hides the role label.
        DWLive.getInstance().deliver("t1", "李老师", "publisher", "同学们好");
        idleUntil(() -> count(chat) == 2);
        assertEquals("主讲老师", ((TextView) row(chat, 1).findViewById(R.id.text_item_chat_type_name)).getText().toString());
        assertEquals(View.GONE, row(chat, 0).findViewById(R.id.text_item_chat_type_name).getVisibility());
    }

    /** Real time passing with the main looper kept idle, for the replay's chat timer thread. */
    private static void waitReal(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            // Drains the main looper every 50 ms, so work the timer thread posts is handled while
            // real time passes.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void replayShowsTheRoomsChatAsPlaybackPassesItAndSurvivesASeek() throws Exception {
        // Logs into room ROOM703 as the teacher and sends two chat lines before the replay is
        // opened, so the replay has chat to show.
        LoginInfo teacher = new LoginInfo();
        teacher.setRoomId("ROOM703");
        teacher.setUserId("YOUR_CC_USER_ID");
        teacher.setViewerName("李老师");
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
            }

            @Override
            public void onException(DWLiveException e) {
            }
        }, teacher);
        DWLive.getInstance().startLogin();
        shadowOf(Looper.getMainLooper()).idle();
        DWLive.getInstance().deliver("t1", "李老师", "publisher", "开始上课");
        // Puts about 2.1 s of real time between the two lines; the timing checks below depend on
        // this gap.
        Thread.sleep(2100);
        DWLive.getInstance().deliver("s2", "小红", "student", "老师好");

        MainActivity main = start(intent(MainActivity.class));
        RecyclerView classes = main.findViewById(R.id.recycler_public_class);
        idleUntil(() -> count(classes) == 4);
        touch(classes, 2);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity replay = AppHarness.next(main);
        assertTrue(replay instanceof LivePlayBackActivity);
        RecyclerView chat = replay.findViewById(R.id.recycler_live_play_back);
        // Both lines are listed once the replay loads. The teacher's line is labelled 主讲老师 and the
        // student's line hides the label.
        idleUntil(() -> count(chat) == 2);
        assertEquals("主讲老师", ((TextView) row(chat, 0).findViewById(R.id.text_item_chat_type_name)).getText().toString());
        assertEquals(View.GONE, row(chat, 1).findViewById(R.id.text_item_chat_type_name).getVisibility());

        // After seeking back to 0, only the first line is listed once 2.5 s have passed. The
        // second comes back later, and a further wait shows that it is not added twice.
        DWReplayCoreHandler.getInstance().getPlayer().seekTo(0);
        waitReal(2500);
        assertEquals(1, count(chat));
        advance(5000);
        waitReal(2500);
        assertEquals(2, count(chat));
        waitReal(2500);
        assertEquals(2, count(chat));

        // Back first shows an exit popup instead of finishing the screen, and only its confirm
        // button ends the activity.
        replay.onBackPressed();
        assertFalse(replay.isFinishing());
        PopupWindow exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        exit.getContentView().findViewById(R.id.confirm_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(replay.isFinishing());
        // Once the replay is closed, SPUtil holds the record id and a last position greater than
        // 0.
        AppHarness.close(replay);
        assertEquals("RECORD703", SPUtil.getInstance().getString("recordid"));
        assertTrue(SPUtil.getInstance().getLong("lastposition") > 0);
    }
}
