/*
 * Covers the 学习 tab and the screens it leads to, each test starting from a harness backend and a
 * login done in setUp. Selection state lives in the shared helper under fragment_select_subject_id
 * and fragment_select_two_subject_id. The tab writes the chosen course there, and tests preset
 * those keys to open a given subject. Helpers start MainActivity on tab 1 and wait for its title,
 * or switch subjects through the 切换科目 dialog. Some tests reshape the seed with backendWith to
 * reach empty or replaced data, and one stops the backend to check that the pages are still built.
 */
package com.college.sound.krypton;

import static com.college.sound.krypton.AppHarness.count;
import static com.college.sound.krypton.AppHarness.idleUntil;
import static com.college.sound.krypton.AppHarness.row;
import static com.college.sound.krypton.AppHarness.start;
import static com.college.sound.krypton.AppHarness.tap;
import static com.college.sound.krypton.AppHarness.text;
import static com.college.sound.krypton.AppHarness.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.college.sound.krypton.activity.BookLiveBroadcastActivity;
import com.college.sound.krypton.activity.CourseDetailsActivity;
import com.college.sound.krypton.activity.DescriptionDownPdfActivity;
import com.college.sound.krypton.activity.LearningCalendarActivity;
import com.college.sound.krypton.activity.MusicPlayingActivity;
import com.college.sound.krypton.activity.OfflineCacheActivity;
import com.college.sound.krypton.activity.PracticeDescriptionDownloadActivity;
import com.college.sound.krypton.activity.SystemCourseListActivity;
import com.college.sound.krypton.activity.ViedeoShowPescriptionActivity;
import com.college.sound.krypton.activity.live.LivePlayBackActivity;
import com.college.sound.krypton.activity.video.BlwsVideoPlayActivity;
import com.college.sound.krypton.activity.live.LiveVideoActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.entitty.CalendarListData;
import com.college.sound.krypton.network.RxRequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.HashMap;

/**
 * T1–T7: the 学习 tab, its two pages, live classes, the calendar, homework and the offline cache.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * Kept so that a test can stop the server and see how the tab copes without it.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = AppHarness.backend();
        // Every test runs logged in, as the 学习 tab requires.
        AppHarness.login("13800138000");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The main screen on the 学习 tab, its timetable loaded. */
    private static MainActivity studyTab() throws Exception {
        MainActivity main = start(intent(MainActivity.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Returns once the title of the first course's timetable is shown.
        idleUntil(() -> "声乐直播课".equals(text(main, R.id.text_study_project_title)));
        return main;
    }

    /** Picks the dialog's subject row from 切换科目 and waits for its title. */
    private static void switchSubject(MainActivity main, int row, String title) throws Exception {
        tap(main.findViewById(R.id.text_study_project_cut));
        // The row is touched in the dialog that tapping 切换科目 just opened, taken as the latest
        // dialog.
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_study_cut), row);
        idleUntil(() -> title.equals(text(main, R.id.text_study_project_title)));
    }

    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void studyTabPicksTheFirstCourseAndKeepsItsPages() throws Exception {
        MainActivity main = studyTab();
        // The tab stores the first course's id, 101, as the selected subject.
        assertEquals("101", BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"));
        ViewPager pager = main.findViewById(R.id.viewpager_project);
        assertEquals(2, pager.getAdapter().getCount());
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(0);
        tabs.setCurrentTab(1);
        // Leaving for tab 0 and coming back must leave the pager visible and its title unchanged.
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager_project).getVisibility());
        assertEquals("声乐直播课", text(main, R.id.text_study_project_title));
    }

    @Test
    public void studyTabBuildsItsPagesWhenTheCoursesCannotBeFetched() throws Exception {
        // Stopping the server makes the fetches fail; the pager must still get its adapter with
        // both pages.
        backend.stop();
        MainActivity main = start(intent(MainActivity.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        ViewPager pager = main.findViewById(R.id.viewpager_project);
        // getAdapter is null until one is set, hence the null check before counting.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }

    @Test
    public void allCoursesSwitchBetweenStudyingAndExpiredAndChooseACourse() throws Exception {
        MainActivity main = studyTab();
        RecyclerView groups = main.findViewById(R.id.recycler_all_project_table);
        idleUntil(() -> count(groups) == 2);
        RecyclerView systems = row(groups, 0).findViewById(R.id.recycler_all_project_table_info);
        assertEquals(1, count(systems));
        assertEquals("系统声乐体系课", label(row(systems, 0), R.id.text_project_table_title));
        // Group 0 holds the system course, which shows no select tip; the lessons in group 1 are
        // not expired, and their tip opens the type 2 list.
        assertFalse(row(systems, 0).findViewById(R.id.text_select_tips).isShown());
        RecyclerView lessons = row(groups, 1).findViewById(R.id.recycler_all_project_table_info);
        assertFalse(row(lessons, 0).findViewById(R.id.relative_expired).isShown());
        tap(row(lessons, 0).findViewById(R.id.text_select_tips));
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(SystemCourseListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(2, list.getIntExtra("type", 0));

        // The status switch in group 0 opens a dialog; picking expired swaps its rows for the
        // expired course.
        tap(row(groups, 0).findViewById(R.id.linear_all_table_project_status));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_expired_table_project));
        RecyclerView expired = row(groups, 0).findViewById(R.id.recycler_all_project_table_info);
        assertEquals("声乐启蒙体系课", label(row(expired, 0), R.id.text_project_table_title));

        tap(row(groups, 0).findViewById(R.id.linear_all_table_project_status));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_studying_table_project));
        ViewPager pager = main.findViewById(R.id.viewpager_project);
        // Choosing a course from page 1 returns the pager to page 0 and stores that course, 101,
        // as selected.
        pager.setCurrentItem(1);
        touch(row(groups, 0).findViewById(R.id.recycler_all_project_table_info), 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals("101", BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"));
    }

    @Test
    public void timetableSwitchesSubjectsAndShowsEachMode() throws Exception {
        // First registers for free course 2, waiting only until the join starts its next screen.
        Activity join = start(intent(CourseDetailsActivity.class).putExtra("id", 2).putExtra("type", 1));
        idleUntil(() -> "免费".equals(text(join, R.id.text_course_details_price)));
        tap(join.findViewById(R.id.text_course_details_join));
        idleUntil(() -> shadowOf(join).peekNextStartedActivity() != null);

        MainActivity main = studyTab();
        RecyclerView days = main.findViewById(R.id.recycler_study_project_list);
        idleUntil(() -> count(days) == 3);
        tap(main.findViewById(R.id.text_study_project_cut));
        RecyclerView subjects = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_study_cut);
        touch(subjects, 1);
        // Picking subject row 1 brings up a further dialog holding text_agree.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.text_agree));

        tap(main.findViewById(R.id.images_project_copy_wx_new));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy icon puts the teacher's id on the clipboard and confirms with a toast.
        assertEquals("music_teacher", clipboard.getText().toString());
        assertEquals("微信号已复制", ShadowToast.getTextOfLatestToast());

        // Presets subject 102 and clears the second id, so a fresh MainActivity opens on the plan
        // subject.
        BaseApplication.getSharedHelper().setValue("fragment_select_subject_id", "102");
        BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "");
        MainActivity again = start(intent(MainActivity.class));
        ((TabHost) again.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idleUntil(() -> "乐理学习计划".equals(text(again, R.id.text_study_project_title)));
        RecyclerView plan = again.findViewById(R.id.recycler_study_project_list);
        idleUntil(() -> count(plan) == 2);
        // The same RecyclerView swaps adapters by subject mode: a plan adapter here, a timetable
        // adapter after switching, and the plan adapter again after switching back.
        assertTrue(plan.getAdapter() instanceof com.college.sound.krypton.adapter.StudyProjectPlanAdapter);
        switchSubject(again, 1, "视唱课表");
        assertTrue(plan.getAdapter() instanceof com.college.sound.krypton.adapter.StudyProjectTimetableAdapter);
        idleUntil(() -> count(plan) == 2);
        // Touching a timetable day expands it to show its groups; a lesson inside them opens the
        // video player.
        touch(plan, 0);
        RecyclerView groups = row(plan, 0).findViewById(R.id.recycler_project_time_table);
        assertTrue(groups.isShown());
        touch(row(groups, 0).findViewById(R.id.recycler_item_table), 0);
        idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(BlwsVideoPlayActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        switchSubject(again, 0, "乐理学习计划");
        assertTrue(plan.getAdapter() instanceof com.college.sound.krypton.adapter.StudyProjectPlanAdapter);
    }

    @Test
    public void anotherSubjectOfTheSameKindReplacesTheRows() throws Exception {
        AppHarness.backendWith(seed -> {
            // Seed subjects 2 and 3: subject 3 gets a plan made of only subject 2's second day.
            JsonObject plan = seed.getAsJsonArray("subjects").get(2).getAsJsonObject();
            JsonObject other = seed.getAsJsonArray("subjects").get(3).getAsJsonObject();
            other.addProperty("hasPlan", true);
            JsonArray oneDay = new JsonArray();
            oneDay.add(plan.getAsJsonArray("plan").get(1));
            other.add("plan", oneDay);
        });
        AppHarness.login("13800138000");
        MainActivity main = AppHarness.planTab();
        RecyclerView days = main.findViewById(R.id.recycler_study_project_list);
        switchSubject(main, 1, "视唱课表");
        // Switching to it must replace the rows with that single day, not add to them.
        idleUntil(() -> count(days) == 1);

        AppHarness.backendWith(seed -> {
            JsonObject plan = seed.getAsJsonArray("subjects").get(2).getAsJsonObject();
            // Subject 2 loses its plan and gets no chapters, so after preselecting 204 and
            // switching to it, the list must empty.
            plan.addProperty("hasPlan", false);
            plan.remove("plan");
            plan.add("chapters", new JsonArray());
        });
        AppHarness.login("13800138000");
        BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "204");
        MainActivity again = AppHarness.planTab();
        RecyclerView chapters = again.findViewById(R.id.recycler_study_project_list);
        switchSubject(again, 0, "乐理学习计划");
        idleUntil(() -> count(chapters) == 0);
    }

    @Test
    public void liveStripBooksAndAttendsWithinFiveMinutes() throws Exception {
        MainActivity main = studyTab();
        RecyclerView strip = main.findViewById(R.id.recycler_study_project_live);
        // There are three live rows; row 0 changes from 预约 to 上课 once booked and hides its start
        // date.
        idleUntil(() -> count(strip) == 3);
        assertEquals("预约", label(row(strip, 0), R.id.text_study_project_live_status));
        touch(strip, 0);
        idleUntil(() -> "上课".equals(label(row(strip, 0), R.id.text_study_project_live_status)));
        assertFalse(row(strip, 0).findViewById(R.id.text_already_started_date).isShown());
        touch(strip, 1);
        idleUntil(() -> "已预约".equals(label(row(strip, 1), R.id.text_study_project_live_status)));
        // A booked class that has not started yet only toasts; the started row 0 opens the live
        // player.
        touch(strip, 1);
        assertEquals("直播尚未开始", ShadowToast.getTextOfLatestToast());
        touch(strip, 0);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bookLiveClassesListsBooksAttendsAndReplays() throws Exception {
        // Presetting the second subject id to 201 selects the classes this screen lists, five rows
        // here.
        BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "201");
        Activity book = start(intent(BookLiveBroadcastActivity.class));
        RecyclerView lives = book.findViewById(R.id.recycler_have_live_list);
        idleUntil(() -> count(lives) == 5);
        // Row 1 books and then toasts. Row 0 turns into 上课 and opens the live player. Row 2 shows
        // 上课 yet refuses entry with the five-minute toast. Row 4 replays with its record id.
        touch(lives, 1);
        idleUntil(() -> "已预约".equals(label(row(lives, 1), R.id.text_study_project_live_status)));
        touch(lives, 1);
        assertEquals("已预约，请按时上课", ShadowToast.getTextOfLatestToast());
        touch(lives, 0);
        idleUntil(() -> "上课".equals(label(row(lives, 0), R.id.text_study_project_live_status)));
        touch(lives, 0);
        idleUntil(() -> shadowOf(book).peekNextStartedActivity() != null);
        assertEquals(LiveVideoActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        touch(lives, 2);
        idleUntil(() -> "上课".equals(label(row(lives, 2), R.id.text_study_project_live_status)));
        touch(lives, 2);
        assertEquals("直播开始前5分钟才可进入", ShadowToast.getTextOfLatestToast());
        touch(lives, 4);
        idleUntil(() -> "回放".equals(label(row(lives, 4), R.id.text_study_project_live_status)));
        touch(lives, 4);
        idleUntil(() -> shadowOf(book).peekNextStartedActivity() != null);
        Intent replay = shadowOf(book).getNextStartedActivity();
        assertEquals(LivePlayBackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("RECORD604", replay.getStringExtra("recordId"));
    }

    @Test
    public void calendarMarksTodayAsStudiedThenCompleted() throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("subjectId", "203");
        params.put("id", 301);
        // A one-element array lets the anonymous callback set the flag, since captured locals must
        // be effectively final.
        boolean[] done = new boolean[1];
        // Requests a lesson's video detail for subject 203, lesson 301, which the test relies on
        // to record today's study before the calendar opens.
        RxRequestManager.getInstance().getCurriculumWebVideoDetail(RuntimeEnvironment.getApplication(), params,
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String str) {
                        done[0] = true;
                    }
                });
        idleUntil(() -> done[0]);
        Activity calendar = start(intent(LearningCalendarActivity.class));
        // The learned-day count must read 1 after that single request.
        idleUntil(() -> "1".equals(text(calendar, R.id.text_learn_day_num)));
        RecyclerView months = calendar.findViewById(R.id.recycler_calendar);
        assertEquals(36, count(months));
        com.college.sound.krypton.adapter.LearningCalendarAdapter adapter = (com.college.sound.krypton.adapter.LearningCalendarAdapter) months.getAdapter();
        // With 36 months and the current one at 12 + MONTH (0-based), the list runs from January
        // of last year: in March, MONTH is 2 and the index is 14.
        CalendarListData thisMonth = adapter.getDataList().get(12 + Calendar.getInstance().get(Calendar.MONTH));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Today's entry must have status 2; findFirst().get() throws if the month lacks today.
        assertEquals(2, thisMonth.getDayData().stream().filter(day -> day.getDay() == today).findFirst().get().getStatus());
    }

    @Test
    public void homeworkMaterialsOpenByKind() throws Exception {
        MainActivity main = AppHarness.planTab();
        // Row 1 of the first plan lesson list opens the homework screen; its intent is then
        // started for real.
        touch(AppHarness.planLessons(main, 0), 1);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(PracticeDescriptionDownloadActivity.class.getName(), opened.getComponent().getClassName());
        Activity homework = start(opened);
        RecyclerView files = homework.findViewById(R.id.recycler_practice_description);
        idleUntil(() -> count(files) == 4);
        assertEquals("跟着视频完成视唱练习，录音后上传。", text(homework, R.id.text_description_content_tips).trim());
        for (String media : new String[]{"https://cdn.example/materials/demo.mp4", "https://cdn.example/materials/accompany.mp3"}) {
            // ShadowMediaPlayer needs MediaInfo registered for each data source before a player
            // can load it; each source gets a 120000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(120000, 0));
        }
        // Rows 0 to 2 map in order to the video, audio and PDF screens; row 3, an archive, only
        // shows a dialog.
        Class<?>[] screens = {ViedeoShowPescriptionActivity.class, MusicPlayingActivity.class, DescriptionDownPdfActivity.class};
        for (int i = 0; i < screens.length; i++) {
            touch(files, i);
            Intent next = shadowOf(homework).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity shown = start(next);
            if (i == 2) {
                // The PDF screen loads the bundled viewer with the file address percent-encoded as
                // its file parameter.
                assertEquals("file:///android_asset/pdf_js/web/viewer.html?file=https%3A%2F%2Fcdn.example%2Fmaterials%2Fscore.pdf",
                        shadowOf((WebView) shown.findViewById(R.id.web_view_content)).getLastLoadedUrl());
            }
        }
        touch(files, 3);
        Dialog archive = ShadowDialog.getLatestDialog();
        assertEquals("压缩文件请在电脑上下载后解压查看", ((TextView) archive.findViewById(R.id.text_dialog_judging_tips_one)).getText().toString());
    }

    @Test
    public void offlineCacheManagesSelectsAndAsksBeforeMobileData() throws Exception {
        AppHarness.network(false);
        Activity cache = start(intent(OfflineCacheActivity.class));
        RecyclerView entries = cache.findViewById(R.id.recycler_offline_cache);
        assertEquals(1, count(row(entries, 0).findViewById(R.id.recycler_offline_cache)));
        // The right title action enters edit mode: a delete button appears and the right label
        // reads 全选.
        tap(cache.findViewById(R.id.linear_main_title_right));
        assertEquals(View.VISIBLE, cache.findViewById(R.id.text_offline_cache_delete).getVisibility());
        assertEquals("全选", text(cache, R.id.text_main_title_linear_right_title));
        tap(cache.findViewById(R.id.linear_main_title_left));
        assertEquals(View.VISIBLE, cache.findViewById(R.id.text_offline_cache_bottom).getVisibility());
        // Tapping the bottom action without Wi-Fi first asks in a dialog.
        tap(cache.findViewById(R.id.text_offline_cache_bottom));
        assertEquals("当前不是Wi-Fi网络", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_judging_tips_one)).getText().toString());
    }
}
