/*
 * Checks the splash's decision and the main screen's tabs against the harness backend. The splash
 * follows is_agree_rule in the shared helper: empty shows the agreement dialog, whose buttons
 * store 1 or 2, while 1 skips straight to MainActivity. Tests steer it by writing those preference
 * values before launching. They judge the outcome from the dialog, the next started activity and
 * whether the splash is finishing. The last two tests build MainActivity directly to check that
 * the 学习 tab needs a login and that type_select selects it.
 */
package com.college.sound.krypton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TabHost;

import androidx.viewpager.widget.ViewPager;

import com.college.sound.krypton.activity.SplashActivity;
import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * S1 and S2: the launcher's splash through the agreement to the main screen and its tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void backend() throws Exception {
        AppHarness.backend();
    }

    /** Launches and grants the permissions the splash asks for. */
    private Activity grantedSplash() throws Exception {
        // Whatever launch starts must be the splash.
        Activity splash = AppHarness.launch();
        assertTrue(splash instanceof SplashActivity);
        AppHarness.answerPermissions(splash, true);
        return splash;
    }

    /** Launches, grants the permissions and waits for the splash to decide. */
    private Activity splashToDecision() throws Exception {
        Activity splash = grantedSplash();
        // isShowing excludes a dialog that exists but was dismissed; the other branch covers a
        // splash that moved on without one.
        AppHarness.idleUntil(() -> (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing())
                || shadowOf(splash).peekNextStartedActivity() != null);
        return splash;
    }

    @Test
    public void firstRunShowsAgreementAndAgreeingOpensTheCourseTab() throws Exception {
        Activity splash = splashToDecision();
        Dialog agree = ShadowDialog.getLatestDialog();
        agree.findViewById(R.id.text_agree_yes).performClick();
        // Agreeing stores 1 and leaves an https user_protocol value.
        assertEquals("1", BaseApplication.getSharedHelper().getValue("is_agree_rule"));
        assertTrue(BaseApplication.getSharedHelper().getValue("user_protocol").startsWith("https://"));
        AppHarness.idleUntil(splash::isFinishing);
        MainActivity main = (MainActivity) AppHarness.next(splash);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        for (String tag : new String[]{"课程", "学习", "我的"}) {
            assertNotNull(shadowOf(tabs).getSpecByTag(tag));
        }
        // The course tab is the one selected first.
        assertEquals("课程", tabs.getCurrentTabTag());
    }

    @Test
    public void laterRunSkipsTheAgreementAndRefusingCloses() throws Exception {
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "1");
        Activity splash = splashToDecision();
        assertNull(ShadowDialog.getLatestDialog());
        AppHarness.idleUntil(splash::isFinishing);
        assertTrue(AppHarness.next(splash) instanceof MainActivity);

        // Clearing the flag brings the dialog back; resetting ShadowDialog means getLatestDialog
        // can only return a dialog from this launch.
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "");
        ShadowDialog.reset();
        Activity again = splashToDecision();
        ShadowDialog.getLatestDialog().findViewById(R.id.text_agree_no).performClick();
        assertEquals("2", BaseApplication.getSharedHelper().getValue("is_agree_rule"));
        assertTrue(again.isFinishing());
        // Refusing stores 2 and closes the splash without starting anything.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void theMainScreenOpensOnceAfterATapOrBareDetailsAndNotAfterLeaving() throws Exception {
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "1");
        Activity splash = grantedSplash();
        AppHarness.tap(splash.findViewById(R.id.linear_splash));
        AppHarness.idleUntil(splash::isFinishing);
        // Two more seconds of main-looper time must not start MainActivity a second time after the
        // tap already did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(AppHarness.next(splash) instanceof MainActivity);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // With user_protocol cleared, the splash fills it in again; the test waits for that,
        // closes the splash, then checks that nothing is started in the next two seconds.
        BaseApplication.getSharedHelper().setValue("user_protocol", "");
        Activity left = grantedSplash();
        // String.valueOf turns a null value into "null", which fails the check instead of
        // throwing.
        AppHarness.idleUntil(() -> String.valueOf(BaseApplication.getSharedHelper().getValue("user_protocol")).startsWith("https://"));
        AppHarness.close(left);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(left).getNextStartedActivity());

        // Without the site record in the seed, the splash still reaches MainActivity.
        AppHarness.backendWith(seed -> seed.remove("site"));
        BaseApplication.getSharedHelper().setValue("is_agree_rule", "1");
        Activity bare = splashToDecision();
        AppHarness.idleUntil(bare::isFinishing);
        assertTrue(AppHarness.next(bare) instanceof MainActivity);
    }

    @Test
    public void loggingInFromTheStudyPromptShowsTheFirstCourseAndTheTabKeepsItsPages() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        // pause().stop() stands for leaving to the login screen, and restart().resume() for coming
        // back after logging in.
        controller.pause().stop();
        assertEquals(LoginPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppHarness.login("13900139000");
        controller.restart().resume();
        AppHarness.idleUntil(() -> "声乐直播课".equals(AppHarness.text(main, R.id.text_study_project_title)));
        AppHarness.idleUntil(() -> AppHarness.count(main.findViewById(R.id.recycler_study_project_live)) == 3);
        assertTrue(main.findViewById(R.id.linear_study_day_calendar).isShown());
        // Visiting every tab and returning to 学习 must keep the pager and its title.
        for (int tab : new int[]{0, 1, 2, 1}) {
            tabs.setCurrentTab(tab);
        }
        ViewPager pager = main.findViewById(R.id.viewpager_project);
        assertTrue(pager.isShown());
        assertEquals("声乐直播课", AppHarness.text(main, R.id.text_study_project_title));
        pager.setCurrentItem(1);
        // Page 1 of the pager lists two course groups.
        AppHarness.idleUntil(() -> AppHarness.count(main.findViewById(R.id.recycler_all_project_table)) == 2);
    }

    @Test
    public void studyTabNeedsLoginAndTypeSelectOpensIt() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(1);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        // Coming back without a token leaves the course tab selected.
        controller.pause().resume();
        assertEquals("课程", tabs.getCurrentTabTag());

        BaseApplication.getSharedHelper().saveUsertoken("token");
        // With a token stored, a new intent carrying type_select 2 switches to 学习.
        controller.newIntent(new Intent().putExtra("type_select", 2));
        assertEquals("学习", tabs.getCurrentTabTag());

        // The first back press toasts and leaves the activity running.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        assertEquals("再点击一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
