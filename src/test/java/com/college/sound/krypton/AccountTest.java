/*
 * Drives the account screens end to end under Robolectric, with the app's own network layer
 * talking to a local BackendServer. The tests cover SMS login, logout, phone and password changes,
 * profile edits, messages, orders, agreements, the about page, the teacher page, the web page and
 * expired-token handling. AppHarness starts screens, taps views, reads text, and idles the main
 * looper until a condition holds. Results that depend on a server reply are awaited with idleUntil
 * or waitToast, while local checks are asserted at once. setUp takes the backend from AppHarness
 * before each test, and some tests replace it with an edited seed.
 */
package com.college.sound.krypton;

import static com.college.sound.krypton.AppHarness.idleUntil;
import static com.college.sound.krypton.AppHarness.start;
import static com.college.sound.krypton.AppHarness.tap;
import static com.college.sound.krypton.AppHarness.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TabHost;

import com.college.sound.krypton.activity.AboutMyAppActivity;
import com.college.sound.krypton.activity.AccountNumberBindingActivity;
import com.college.sound.krypton.activity.AddTeacherWeChatActivity;
import com.college.sound.krypton.activity.EditNickNameActivity;
import com.college.sound.krypton.activity.EditSigntureActivity;
import com.college.sound.krypton.activity.MessageListActivity;
import com.college.sound.krypton.activity.MyInfoActivity;
import com.college.sound.krypton.activity.MyOrderListActivity;
import com.college.sound.krypton.activity.MySettingActivity;
import com.college.sound.krypton.activity.OfflineCacheActivity;
import com.college.sound.krypton.activity.ProtocolManagementActivity;
import com.college.sound.krypton.activity.SettingPhoneActivity;
import com.college.sound.krypton.activity.TextContentAvtivity;
import com.college.sound.krypton.activity.VerifyLoginPasswordActivity;
import com.college.sound.krypton.activity.VerifyLoginPhoneActivity;
import com.college.sound.krypton.activity.WebContentActivity;
import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.activity.web.WebViewContentActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import backend.BackendServer;

/**
 * A1–A16: the account screens and the 我的 tab, from their entries, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Eleven digits starting with 13, the shape the login screen accepts; the ten-digit variant
     * used later is refused.
     */
    private static final String PHONE = "13800138000";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Kept so a test can read the SMS code the backend last issued to a number.
        backend = AppHarness.backend();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static String startedClass(Activity from) {
        // getNextStartedActivity consumes the recorded intent, so the next call sees the one after
        // it. null means nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static void waitToast(String text) throws InterruptedException {
        // Polls until the latest toast equals the expected text, so a toast raised after a network
        // reply is not missed.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stand-in's view of the logged-in student, through the app's own network layer. */
    private static UserWebStudentLoginInfoData.DataBean profile() throws Exception {
        // A one-slot array lets the callback, which runs on a later looper turn, hand its result
        // back.
        UserWebStudentLoginInfoData.DataBean[] result = new UserWebStudentLoginInfoData.DataBean[1];
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(RuntimeEnvironment.getApplication(), new HashMap<>(),
                RxRequestManager.getInstance().new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String str) {
                        // Parses the JSON reply with fastjson and keeps only its data part.
                        result[0] = com.alibaba.fastjson.JSON.parseObject(str, UserWebStudentLoginInfoData.class).getData();
                    }
                });
        // The request completes asynchronously, so the slot is polled instead of read straight
        // away.
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void myTabShowsPlaceholdersThenTheProfileAndItsEntries() throws Exception {
        // With no login stored, tab index 2 shows the login/register placeholder as the name, and
        // the settings entry opens login instead of settings.
        MainActivity main = start(intent(MainActivity.class));
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(2);
        assertEquals("登录/注册", text(main, R.id.text_main_my_name));
        tap(main.findViewById(R.id.linear_my_set));
        assertEquals(LoginPhoneActivity.class.getName(), startedClass(main));

        // After logging in, a fresh main screen is started so the tab reads the stored session.
        AppHarness.login(PHONE);
        main = start(intent(MainActivity.class));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // main has been reassigned, so the lambda below needs this effectively final copy.
        MainActivity shown = main;
        idleUntil(() -> "学员8000".equals(text(shown, R.id.text_main_my_name)));
        // The two arrays pair up by index: entry i must open screen i. Since each intent is
        // consumed as it is checked, every assertion sees only that tap's screen.
        int[] entries = {R.id.linear_my_set, R.id.relative_main_my_info, R.id.relative_main_my_message, R.id.linear_main_my_order,
                R.id.linear_main_my_offline_management, R.id.linear_main_my_protocol_management, R.id.relative_main_my_about};
        Class<?>[] screens = {MySettingActivity.class, MyInfoActivity.class, MessageListActivity.class, MyOrderListActivity.class,
                OfflineCacheActivity.class, ProtocolManagementActivity.class, AboutMyAppActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            assertEquals(screens[i].getName(), startedClass(main));
        }
    }

    @Test
    public void loginBySmsCodeStoresTheSession() throws Exception {
        // The login screen reads the user agreement link from shared data, so the link is stored
        // before that screen opens.
        BaseApplication.getSharedHelper().setValue("user_protocol", "https://www.app-server.example/protocol/user.html");
        Activity login = start(intent(LoginPhoneActivity.class));
        EditText phone = login.findViewById(R.id.edit_phone);
        View getCode = login.findViewById(R.id.text_get_login_code);
        // An empty number and then a ten-digit one are each refused with their own toast, asserted
        // immediately with no waiting.
        getCode.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("1380013800");
        getCode.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        phone.setText(PHONE);
        getCode.performClick();
        // A valid number waits for the sent toast. The button then stays disabled, and its text
        // counts down in seconds.
        waitToast("验证码已发送");
        assertFalse(getCode.isEnabled());
        assertTrue(text(login, R.id.text_get_login_code).endsWith("s"));

        ((EditText) login.findViewById(R.id.edit_phone_password)).setText("000000".equals(backend.lastCode(PHONE)) ? "111111" : "000000");
        // The code typed is chosen to differ from the backend's last code: 111111 if that code is
        // 000000, otherwise 000000. So this attempt must fail with a toast and leave the screen
        // open.
        login.findViewById(R.id.text_login_click).performClick();
        waitToast("验证码错误");
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.edit_phone_password)).setText(backend.lastCode(PHONE));
        // With the real code the screen finishes, and the token, the phone and login id 1000 are
        // saved.
        login.findViewById(R.id.text_login_click).performClick();
        idleUntil(login::isFinishing);
        assertFalse(BaseApplication.getSharedHelper().getUsertoken().isEmpty());
        assertEquals(PHONE, BaseApplication.getSharedHelper().getValue("phone"));
        assertEquals("1000", BaseApplication.getSharedHelper().getValue("loginId"));

        // On a fresh login screen, the agreement link opens the web content screen with type 2.
        login = start(intent(LoginPhoneActivity.class));
        login.findViewById(R.id.text_login_bottom_tips_xieyi).performClick();
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(WebContentActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("2", agreement.getStringExtra("type"));
    }

    @Test
    public void agreementPageShowsTheLinkedPage() throws Exception {
        // Type 1 with a URL shows the privacy title and loads exactly that URL in the WebView.
        Activity page = start(intent(WebContentActivity.class).putExtra("url", "https://www.app-server.example/protocol/privacy.html").putExtra("type", "1"));
        assertEquals("示例书院隐私协议", text(page, R.id.text_main_top_title));
        assertEquals("https://www.app-server.example/protocol/privacy.html", shadowOf((WebView) page.findViewById(R.id.web_content)).getLastLoadedUrl());
    }

    @Test
    public void logoutClearsTheLoginAndKeepsTheAgreementLinks() throws Exception {
        AppHarness.login(PHONE);
        BaseApplication.getSharedHelper().setValue("user_protocol", "https://www.app-server.example/protocol/user.html");
        Activity settings = start(intent(MySettingActivity.class));
        // Exit opens a confirm dialog. Confirming clears the token but keeps is_agree_rule at 1,
        // then opens login and finishes the settings screen.
        tap(settings.findViewById(R.id.text_exit_login));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗?", ((android.widget.TextView) confirm.findViewById(R.id.text_exit_tips_content)).getText().toString());
        confirm.findViewById(R.id.text_tips_exit).performClick();
        assertEquals("", BaseApplication.getSharedHelper().getUsertoken());
        assertEquals("1", BaseApplication.getSharedHelper().getValue("is_agree_rule"));
        assertEquals(LoginPhoneActivity.class.getName(), startedClass(settings));
        assertTrue(settings.isFinishing());
        // The agreement link still opens after logout, so the stored link has to survive the
        // logout.
        Activity login = start(intent(LoginPhoneActivity.class));
        login.findViewById(R.id.text_login_bottom_tips_xieyi).performClick();
        assertEquals(WebContentActivity.class.getName(), startedClass(login));
    }

    @Test
    public void changePhoneNeedsTheLoginPasswordThenAnSmsCode() throws Exception {
        AppHarness.login(PHONE);
        Activity verify = start(intent(VerifyLoginPasswordActivity.class));
        assertEquals(PHONE, text(verify, R.id.text_login_phone));
        ((EditText) verify.findViewById(R.id.text_login_pwd)).setText("wrong1");
        // A wrong password shows a toast and starts nothing.
        tap(verify.findViewById(R.id.text_verify_submit));
        waitToast("登录密码错误");
        assertNull(shadowOf(verify).getNextStartedActivity());
        ((EditText) verify.findViewById(R.id.text_login_pwd)).setText("123456");
        // 123456 is accepted as this account's password and opens the set-phone screen.
        tap(verify.findViewById(R.id.text_verify_submit));
        // peek leaves the intent in place so AppHarness.next can start the screen from it.
        idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity setPhone = AppHarness.next(verify);
        assertTrue(setPhone instanceof SettingPhoneActivity);
        ((EditText) setPhone.findViewById(R.id.edit_phone)).setText("13900139000");
        tap(setPhone.findViewById(R.id.text_get_login_code));
        // Waits until the backend has issued a code to the new number before that code is typed.
        idleUntil(() -> backend.lastCode("13900139000") != null);
        ((EditText) setPhone.findViewById(R.id.edit_phone_password)).setText(backend.lastCode("13900139000"));
        tap(setPhone.findViewById(R.id.text_login_click));
        idleUntil(setPhone::isFinishing);
        // The new number must be both stored locally and returned by the server's profile.
        assertEquals("13900139000", BaseApplication.getSharedHelper().getValue("phone"));
        assertEquals("13900139000", profile().getPhone());
    }

    @Test
    public void changePasswordAfterAnSmsCheckRefusesShortOnes() throws Exception {
        AppHarness.login(PHONE);
        Activity verify = start(intent(VerifyLoginPhoneActivity.class));
        tap(verify.findViewById(R.id.text_get_login_code));
        idleUntil(() -> backend.lastCode(PHONE) != null);
        ((EditText) verify.findViewById(R.id.edit_phone_password)).setText(backend.lastCode(PHONE));
        // The SMS code is checked before the new-password screen opens.
        tap(verify.findViewById(R.id.text_setting_update_phone));
        idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null);
        Activity newPassword = AppHarness.next(verify);
        ((EditText) newPassword.findViewById(R.id.text_login_pwd)).setText("12345");
        // Five characters are refused locally; six are accepted and reported as changed.
        tap(newPassword.findViewById(R.id.text_verify_submit));
        assertEquals("请输入不少于6位的新密码", ShadowToast.getTextOfLatestToast());
        ((EditText) newPassword.findViewById(R.id.text_login_pwd)).setText("654321");
        tap(newPassword.findViewById(R.id.text_verify_submit));
        waitToast("密码修改成功");

        // The new password is confirmed when the password check screen accepts it and starts its
        // next screen.
        Activity check = start(intent(VerifyLoginPasswordActivity.class));
        ((EditText) check.findViewById(R.id.text_login_pwd)).setText("654321");
        tap(check.findViewById(R.id.text_verify_submit));
        idleUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
    }

    @Test
    public void accountBindingShowsThePhoneAndWeChatIsNotOpenYet() throws Exception {
        AppHarness.login(PHONE);
        Activity binding = start(intent(AccountNumberBindingActivity.class));
        assertEquals(PHONE, text(binding, R.id.text_bind_show_phone));
        // The bind entry shows only the not-yet-open toast.
        tap(binding.findViewById(R.id.linear_bind_wx));
        assertEquals("此功能尚未开放，敬请期待", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileSexBirthdayAndAvatarAreSavedAndReloaded() throws Exception {
        AppHarness.login(PHONE);
        Activity info = start(intent(MyInfoActivity.class));
        // The profile name appears only after the profile loads, and the edits start after that.
        idleUntil(() -> "学员8000".equals(text(info, R.id.text_my_info_name)));
        tap(info.findViewById(R.id.relative_my_info_sex));
        // Item 1 of the sex dialog is the second choice, and the label shows 女 once it is saved.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idleUntil(() -> "女".equals(text(info, R.id.text_my_info_sex)));

        tap(info.findViewById(R.id.relative_my_info_birthday));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the label reads 1999-05-06.
        date.updateDate(1999, 4, 6);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "1999-05-06".equals(text(info, R.id.text_my_info_birthday)));

        // Seven bytes go into a cache file; the uploaded file's content length must later equal
        // this count.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // Clearing the toasts makes the wait below match only the toast raised by the avatar
        // upload.
        ShadowToast.reset();
        tap(info.findViewById(R.id.relative_my_info_head));
        // Item 1 of the avatar dialog opens a screen that picks the image.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Activity gallery = AppHarness.next(info);
        // The screen info opened has started an activity for a result of its own. That request is
        // answered with RESULT_OK and the file's URI, as if the user had chosen it.
        shadowOf(gallery).receiveResult(shadowOf(gallery).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        waitToast("修改成功");
        // The avatar URL comes from the server's profile and is fetched over HTTP. Status 200 with
        // length 7 shows that exactly the written bytes were uploaded.
        String avatar = profile().getAvatar();
        HttpURLConnection file = (HttpURLConnection) new URL(avatar).openConnection();
        assertEquals(200, file.getResponseCode());
        assertEquals(7, file.getContentLength());
    }

    @Test
    public void nicknameAndSignatureRefuseEmptyAndSave() throws Exception {
        AppHarness.login(PHONE);
        Activity nick = start(intent(EditNickNameActivity.class).putExtra("nick_name", "学员8000"));
        ((EditText) nick.findViewById(R.id.edit_nick_name)).setText("");
        // The title bar's right button saves; an empty name is refused with a toast.
        tap(nick.findViewById(R.id.linear_main_title_right));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        EditText name = nick.findViewById(R.id.edit_nick_name);
        name.setText("小歌手");
        // The cursor goes after the three characters, and the loop types a space and then A at the
        // cursor, as key presses would. The expected result 小歌手A has no space, so the field must
        // drop it.
        name.setSelection(3);
        for (String key : new String[]{" ", "A"}) {
            name.getText().replace(name.getSelectionStart(), name.getSelectionEnd(), key);
        }
        assertEquals("小歌手A", name.getText().toString());
        tap(nick.findViewById(R.id.linear_main_title_right));
        idleUntil(nick::isFinishing);

        Activity sign = start(intent(EditSigntureActivity.class));
        ((EditText) sign.findViewById(R.id.edit_input_content_sign)).setText("   ");
        // A signature of only spaces counts as empty.
        tap(sign.findViewById(R.id.linear_main_title_right));
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        ((EditText) sign.findViewById(R.id.edit_input_content_sign)).setText("爱唱歌");
        tap(sign.findViewById(R.id.linear_main_title_right));
        idleUntil(sign::isFinishing);
        // Both edits are checked through the server's profile rather than the screens.
        assertEquals("小歌手A", profile().getNickName());
        assertEquals("爱唱歌", profile().getSignature());
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() throws Exception {
        Activity about = start(intent(AboutMyAppActivity.class));
        // The version label reads 1.0.4, and the update check finds nothing newer.
        assertEquals("1.0.4", text(about, R.id.text_current_version));
        idleUntil(() -> "已是最新版本".equals(text(about, R.id.text_text_version_update_tips_right)));
        tap(about.findViewById(R.id.relative_version_update));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        // The privacy link starts a screen with type 1.
        tap(about.findViewById(R.id.text_login_bottom_tips_yinsi));
        Intent privacy = shadowOf(about).getNextStartedActivity();
        assertEquals("1", privacy.getStringExtra("type"));

        // Restarts the backend from a copy of the seed with versionNumber raised to 1.0.10. That
        // must rank above 1.0.4, which a plain string comparison would get wrong because 1 sorts
        // before 4. The replace only matches that exact spacing.
        File seed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "seed.json");
        java.nio.file.Files.write(seed.toPath(), new String(java.nio.file.Files.readAllBytes(new File("stubs/server/seed.json").toPath()), "UTF-8")
                .replace("\"versionNumber\": \"1.0.4\"", "\"versionNumber\": \"1.0.10\"").getBytes("UTF-8"));
        AppHarness.backend(seed.getPath());
        Activity newer = start(intent(AboutMyAppActivity.class));
        idleUntil(() -> "发现新版本".equals(text(newer, R.id.text_text_version_update_tips_right)));
    }

    @Test
    public void serviceAgreementsListOpensTheText() throws Exception {
        AppHarness.login(PHONE);
        Activity list = start(intent(ProtocolManagementActivity.class));
        androidx.recyclerview.widget.RecyclerView recycler = list.findViewById(R.id.recycler_protocol_manage);
        // Waits for the list to load its single agreement.
        idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 1);
        // The RecyclerView is measured and laid out by hand at 320 by 2000 so that it creates
        // child views to tap.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        tap(recycler.getChildAt(0));
        Intent text = shadowOf(list).getNextStartedActivity();
        assertEquals(TextContentAvtivity.class.getName(), text.getComponent().getClassName());
        Activity shown = start(text);
        // The opened screen shows the agreement's title and text.
        assertEquals("课程服务协议", text(shown, R.id.text_main_top_title));
        assertTrue(text(shown, R.id.text_content).startsWith("课程服务协议正文"));
    }

    @Test
    public void messagesPageByTenAndAreMarkedRead() throws Exception {
        AppHarness.login(PHONE);
        Activity messages = start(intent(MessageListActivity.class));
        androidx.recyclerview.widget.RecyclerView recycler = messages.findViewById(R.id.recycler_my_message);
        // The first page holds ten messages.
        idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 10);
        com.liaoinstan.springview.widget.SpringView spring = messages.findViewById(R.id.spring_message_list);
        spring.callLoadMore();
        // Loading more adds two, for twelve in all.
        idleUntil(() -> recycler.getAdapter().getItemCount() == 12);
        // The loading state is ended before the next request, which finds nothing more and shows a
        // toast saying so.
        spring.onFinishFreshAndLoad();
        spring.callLoadMore();
        waitToast("没有更多消息");
        // A new screen reloads the first page, and its first message now reads as read.
        Activity again = start(intent(MessageListActivity.class));
        androidx.recyclerview.widget.RecyclerView reread = again.findViewById(R.id.recycler_my_message);
        idleUntil(() -> reread.getAdapter() != null && reread.getAdapter().getItemCount() == 10);
        assertTrue(((com.college.sound.krypton.adapter.MessageListAdapter) reread.getAdapter()).getDataList().get(0).isIsRead());
    }

    @Test
    public void ordersListTheBoughtCourses() throws Exception {
        AppHarness.login(PHONE);
        Activity orders = start(intent(MyOrderListActivity.class));
        androidx.recyclerview.widget.RecyclerView recycler = orders.findViewById(R.id.recycler_my_order_list);
        idleUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 2);
        // With two orders, the empty-list text stays hidden.
        assertFalse(orders.findViewById(R.id.text_no_have_order).isShown());
        // Manual layout creates the row views so their text can be read.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 320, 2000);
        View first = recycler.getChildAt(0);
        assertEquals("系统声乐体系课", ((android.widget.TextView) first.findViewById(R.id.text_order_list_title)).getText().toString());
        // The first row's date-and-price text must contain 1999.
        assertTrue(((android.widget.TextView) first.findViewById(R.id.text_order_list_date_price)).getText().toString().contains("1999"));
    }

    @Test
    public void noMessagesAndNoOrdersSaySo() throws Exception {
        // backendWith edits the seed before the backend starts, leaving no messages and no
        // enrolments for the new student.
        AppHarness.backendWith(seed -> {
            seed.add("messages", new com.google.gson.JsonArray());
            seed.getAsJsonObject("newStudent").add("enrolments", new com.google.gson.JsonArray());
        });
        AppHarness.login(PHONE);
        Activity messages = start(intent(MessageListActivity.class));
        idleUntil(() -> messages.findViewById(R.id.text_no_have_message_list).isShown());
        assertEquals("暂无内容", text(messages, R.id.text_no_have_message_list));
        com.liaoinstan.springview.widget.SpringView spring = messages.findViewById(R.id.spring_message_list);
        // Loading more on an empty list must still end the loading state.
        spring.callLoadMore();
        idleUntil(() -> !spring.isLoading());
        Activity orders = start(intent(MyOrderListActivity.class));
        idleUntil(() -> orders.findViewById(R.id.text_no_have_order).isShown());
        assertEquals("暂无内容", text(orders, R.id.text_no_have_order));
    }

    @Test
    public void addTeacherShowsTheCodeSavesItAndOpensWeChat() throws Exception {
        Activity teacher = start(intent(AddTeacherWeChatActivity.class));
        // The hint below the code includes the phone number sent by the backend.
        idleUntil(() -> text(teacher, R.id.text_copy_wx_bottom_tips).contains("400-000-0000"));
        tap(teacher.findViewById(R.id.images_wx_code_copy));
        // The first item of the dialog starts an activity in the com.tencent.mm package.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent weChat = shadowOf(teacher).getNextStartedActivity();
        assertEquals("com.tencent.mm", weChat.getComponent().getPackageName());
    }

    @Test
    public void webPageTakesItsTitleAndBackWalksHistory() throws Exception {
        Activity web = start(intent(WebViewContentActivity.class).putExtra("web_url", "https://www.app-server.example/news/open-day.html"));
        WebView view = web.findViewById(R.id.web_content);
        assertEquals("https://www.app-server.example/news/open-day.html", shadowOf(view).getLastLoadedUrl());
        // The chrome client's title callback is called by hand, and the title bar follows it.
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "开放日");
        assertEquals("开放日", text(web, R.id.text_main_top_title));
        // With history to go back to, back stays in the page instead of finishing.
        shadowOf(view).setCanGoBack(true);
        web.onBackPressed();
        assertFalse(web.isFinishing());
    }

    @Test
    public void expiredTokenClearsTheLoginAndOpensLogin() throws Exception {
        AppHarness.login(PHONE);
        // A token the server rejects makes the next request fail. The app then clears the token,
        // shows a toast, and starts login from the application context.
        BaseApplication.getSharedHelper().saveUsertoken("stale");
        Activity orders = start(intent(MyOrderListActivity.class));
        idleUntil(() -> BaseApplication.getSharedHelper().getUsertoken().isEmpty());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginPhoneActivity.class.getName(), login.getComponent().getClassName());
        // A start from the application context needs NEW_TASK, so the flag must be set.
        assertNotEquals(0, login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
