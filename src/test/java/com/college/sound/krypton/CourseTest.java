/*
 * Exercises the course screens against the harness backend set up before each test. The tests
 * cover the home tab's lists and paging, the per-kind course lists, course details with its
 * service dialog and fullscreen player, free-course registration, and opening today's public
 * classes. Screens are started from explicit intents. Each tap is checked through the intent it
 * starts, a toast, a dialog, or the rows and labels a RecyclerView shows. Most waits go through
 * idleUntil with a condition on the loaded data.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.college.sound.krypton.activity.AddTeacherWeChatActivity;
import com.college.sound.krypton.activity.CourseDetailsActivity;
import com.college.sound.krypton.activity.RegistrationResultActivity;
import com.college.sound.krypton.activity.SystemCourseListActivity;
import com.college.sound.krypton.activity.live.LivePlayBackActivity;
import com.college.sound.krypton.activity.live.LiveVideoActivity;
import com.college.sound.krypton.activity.web.WebViewContentActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.liaoinstan.springview.widget.SpringView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * C1–C5: the 课程 tab, the course lists and details, joining a free course and today's classes.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    @Before
    public void setUp() throws Exception {
        AppHarness.backend();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /**
     * Returns only once the small-lesson list shows exactly 10 rows, its first page, so callers
     * start with the home data loaded.
     */
    private static MainActivity home() throws Exception {
        MainActivity main = start(intent(MainActivity.class));
        RecyclerView small = main.findViewById(R.id.recycler_small_lesson);
        idleUntil(() -> count(small) == 10);
        return main;
    }

    /**
     * Reads a row's label; the id must name a TextView inside that row, or the lookup or cast
     * fails.
     */
    private static String label(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTitleClassesCoursesAndPagesTheSmallLessons() throws Exception {
        MainActivity main = home();
        idleUntil(() -> "声乐学院".equals(text(main, R.id.text_main_home_title)));
        RecyclerView system = main.findViewById(R.id.recycler_system_course);
        assertEquals(3, count(system));
        assertEquals("系统声乐体系课", label(row(system, 0), R.id.text_system_course_title));
        RecyclerView classes = main.findViewById(R.id.recycler_public_class);
        idleUntil(() -> count(classes) == 4);
        assertEquals("正在上课", label(row(classes, 0), R.id.text_public_class_project_status));
        assertEquals("回看", label(row(classes, 2), R.id.text_click_start));
        assertEquals("未开始", label(row(classes, 3), R.id.text_click_start));

        SpringView spring = main.findViewById(R.id.spring_main_home);
        RecyclerView small = main.findViewById(R.id.recycler_small_lesson);
        // Paging: the first load-more adds 2 lessons (10 to 12), the second adds none and toasts
        // instead, and a refresh drops back to the first 10.
        spring.callLoadMore();
        assertEquals(12, count(small));
        // Checks that the spring view left its loading state after the page arrived.
        assertFalse(spring.isLoading());
        spring.callLoadMore();
        assertEquals(12, count(small));
        assertEquals("没有更多小课了", ShadowToast.getTextOfLatestToast());
        spring.callFresh();
        idleUntil(() -> !spring.isLoading());
        assertEquals(10, count(small));

        tap(main.findViewById(R.id.linear_look_all_small_lesson));
        Intent all = shadowOf(main).getNextStartedActivity();
        // The see-all link opens the list with type 2, the same type that shows all 12 lessons in
        // the list test; 0 is the default, so a missing extra fails.
        assertEquals(2, all.getIntExtra("type", 0));
        touch(small, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The first small-lesson row opens details with course id 3.
        assertEquals(3, details.getIntExtra("id", 0));
    }

    @Test
    public void loadMoreWithNoSmallLessonsStops() throws Exception {
        AppHarness.backendWith(seed -> {
            com.google.gson.JsonArray systems = new com.google.gson.JsonArray();
            // Keeps only goods of kind 1, so the home screen has no small lessons to show or page.
            seed.getAsJsonArray("goods").forEach(g -> {
                if (g.getAsJsonObject().get("kind").getAsInt() == 1) {
                    systems.add(g);
                }
            });
            // JsonObject.add replaces the existing goods array.
            seed.add("goods", systems);
        });
        MainActivity main = start(intent(MainActivity.class));
        idleUntil(() -> main.findViewById(R.id.linear_no_small_lesson).isShown());
        com.liaoinstan.springview.widget.SpringView spring = main.findViewById(R.id.spring_main_home);
        spring.callLoadMore();
        // With nothing to fetch, load-more must still end the loading state, or this condition
        // stays false.
        idleUntil(() -> !spring.isLoading());
    }

    @Test
    public void courseListsShowTheirKind() throws Exception {
        // Called only for its wait on the home data; the activity it returns is not used.
        home();
        Activity systems = start(intent(SystemCourseListActivity.class).putExtra("type", 1));
        RecyclerView list = systems.findViewById(R.id.recycler_system_course_list);
        // Type 1 lists 4 courses; type 2 lists all 12 small lessons at once, not the 10-row first
        // page of home.
        assertEquals(4, count(list));
        Activity lessons = start(intent(SystemCourseListActivity.class).putExtra("type", 2));
        RecyclerView lessonList = lessons.findViewById(R.id.recycler_system_course_list);
        assertEquals(12, count(lessonList));
        touch(lessonList, 2);
        Intent details = shadowOf(lessons).getNextStartedActivity();
        assertEquals(5, details.getIntExtra("id", 0));
    }

    @Test
    public void courseDetailsShowTheCourseAndTheServiceDialogLeadsToTheTeacher() throws Exception {
        AppHarness.login("13800138000");
        Activity details = start(intent(CourseDetailsActivity.class).putExtra("id", 1).putExtra("type", 1));
        idleUntil(() -> "系统声乐体系课".equals(text(details, R.id.text_course_details_title)));
        assertEquals("¥1999", text(details, R.id.text_course_details_price));
        // Only checks that the content text contains a hyphen, not its exact wording.
        assertTrue(text(details, R.id.text_course_details_content).contains("-"));
        assertEquals(2, count(details.findViewById(R.id.recycler_course_details_head)));
        tap(details.findViewById(R.id.images_course_details_service));
        Dialog service = ShadowDialog.getLatestDialog();
        tap(service.findViewById(R.id.images_icon_text_service_krfy));
        assertEquals(AddTeacherWeChatActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        StandardGSYVideoPlayer player = details.findViewById(R.id.detail_player);
        // Back is pressed twice: the first press only leaves fullscreen, and the second finishes
        // the activity.
        player.getFullscreenButton().performClick();
        details.onBackPressed();
        assertFalse(details.isFinishing());
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void joiningAFreeCourseRegistersOnceAndStartsStudying() throws Exception {
        AppHarness.login("13800138000");
        Activity details = start(intent(CourseDetailsActivity.class).putExtra("id", 2).putExtra("type", 1));
        idleUntil(() -> "免费".equals(text(details, R.id.text_course_details_price)));
        // Course 2 is free (price 免费), so joining registers directly and opens the result screen.
        tap(details.findViewById(R.id.text_course_details_join));
        idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity result = AppHarness.next(details);
        assertTrue(result instanceof RegistrationResultActivity);
        assertEquals("报名成功", text(result, R.id.text_result_top));
        tap(result.findViewById(R.id.text_registration_result_start));
        Intent study = shadowOf(result).getNextStartedActivity();
        // type_select 2 is the extra that puts MainActivity on its 学习 tab.
        assertEquals(2, study.getIntExtra("type_select", 0));

        // Joining the same course again must show the failure text, so a course registers only
        // once.
        tap(details.findViewById(R.id.text_course_details_join));
        idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity again = AppHarness.next(details);
        assertEquals("报名失败，请稍后重试", text(again, R.id.text_result_top));
    }

    @Test
    public void todaysPublicClassesOpenByKindAndState() throws Exception {
        AppHarness.login("13800138000");
        // The nickname is stored so that it appears in the classroom URL built for row 0.
        BaseApplication.getSharedHelper().setValue("nickName", "学员8000");
        MainActivity main = home();
        RecyclerView classes = main.findViewById(R.id.recycler_public_class);
        idleUntil(() -> count(classes) == 4);
        touch(classes, 0);
        Intent classroom = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewContentActivity.class.getName(), classroom.getComponent().getClassName());
        // The URL carries the room, role, nickname, phone and isApp flag as query parameters.
        assertEquals("https://www.app-server.example/classroom/index.html?room=701&role=student&name=学员8000&phone=13800138000&isApp=qbxy",
                classroom.getStringExtra("web_url"));

        // Row 1 opens the live player, row 2 opens playback with its record id, and row 3, not yet
        // started, only toasts.
        touch(classes, 1);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(LiveVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        touch(classes, 2);
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent replay = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePlayBackActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("RECORD703", replay.getStringExtra("recordId"));

        touch(classes, 3);
        // The expected toast ends with a space; assertEquals compares it exactly.
        assertEquals("直播尚未开始 ", ShadowToast.getTextOfLatestToast());
    }
}
