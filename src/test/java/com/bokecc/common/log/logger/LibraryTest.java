/*
 * Runs five library pieces under Robolectric. The crash handler's report file and its hand-off to
 * the earlier default handler come first. Then come a bottom menu dialog and a two-button text
 * dialog, the file logger, and reports forwarded to the log manager. Last is a UTF-8 decoder given
 * multi-byte and malformed input. Several of these read process-wide state such as ApplicationData
 * and LogConfig.logPath, so each test sets what it needs first.
 */
package com.bokecc.common.log.logger;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.crash.CrashHandler;
import com.bokecc.common.dialog.BottomMenuDialog;
import com.bokecc.common.dialog.CustomTextViewDialog;
import com.bokecc.common.log.CCLogManager;
import com.bokecc.common.log.LogConfig;
import com.bokecc.common.utils.Tools;
import com.bokecc.sdk.mobile.live.util.json.util.UTF8Decoder;
import com.bokecc.sdk.mobile.live.util.report.ReportLogUtils;
import com.college.sound.krypton.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * L1–L5: the CC library files of the tree, each called as a library user would.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void crashHandlerWritesTheReportAndPassesTheCrashOn() throws Exception {
        // The report path depends on application data, so the application is registered before the
        // handler is used.
        ApplicationData.getInstance().init(RuntimeEnvironment.getApplication());
        Throwable[] passed = new Throwable[1];
        // The default handler is installed before CrashHandler is built, and it records what it
        // receives in a one-slot array, since a lambda can only write through a final holder.
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passed[0] = ex);
        CrashHandler handler = new CrashHandler();
        IllegalStateException crash = new IllegalStateException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);
        // The report sits at the SD-card root plus the configured log path; if the file is absent,
        // readAllBytes throws and the test fails.
        File report = new File(Tools.getSdcardRootPath() + LogConfig.logPath + "/crashlog");
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(text.contains("IllegalStateException: boom"));
        assertTrue(text.contains(Thread.currentThread().getName()));
        // The very exception object thrown, not a copy, must reach the earlier default handler.
        assertSame(crash, passed[0]);
    }

    @Test
    public void dialogsShowAndAnswerTheirButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomMenuDialog menu = new BottomMenuDialog(activity, Arrays.asList("拍照", "相册"), true);
        Object[] chosen = new Object[2];
        menu.setOnMenuItemClickListener((item, position) -> {
            chosen[0] = item;
            chosen[1] = position;
        });
        menu.show();
        ListView list = menu.findViewById(R.id.listview);
        // Item 1 is clicked through the list's own adapter view, as a tap would be. The listener
        // should then get the second label and position 1, and the menu should close.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals("相册", chosen[0]);
        assertEquals(1, chosen[1]);
        assertFalse(menu.isShowing());

        CustomTextViewDialog confirm = new CustomTextViewDialog(activity);
        String[] clicked = new String[1];
        confirm.setTitle("提示");
        confirm.setBtn("取消", "确定", new CustomTextViewDialog.CustomClickListener() {
            @Override
            public void onLeftClickListener() {
                clicked[0] = "left";
            }

            @Override
            public void onRightClickListener() {
                clicked[0] = "right";
            }

            @Override
            public void onOneBtnClickListener() {
                clicked[0] = "one";
            }
        });
        // The dialog is expected to show with no explicit show() call, once it is built and its
        // buttons are set.
        assertTrue(confirm.isShowing());
        // Only the right button is clicked, so the record must read right, not left or one.
        confirm.findViewById(R.id.dialog_tv_layout_btn_right).performClick();
        assertEquals("right", clicked[0]);
    }

    @Test
    public void loggerWritesLinesToItsFile() throws Exception {
        // Granting write permission and pointing logPath at the app's private files lets the
        // logger write without real external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ApplicationData.getInstance().init(RuntimeEnvironment.getApplication());
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cclog");
        LogConfig.logPath = dir.getAbsolutePath();
        // init is called after logPath has changed, so the logger starts with the new directory.
        Logger.init();
        Logger.getInstance().log(1, System.currentTimeMillis(), 2, "replay", "chat lost");
        File file = new File(dir, "bokecc");
        // The line is written off the test thread, so the file is polled every 50 ms up to 100
        // times, about five seconds, until the message appears.
        for (int i = 0; i < 100 && (!file.exists() || !new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("chat lost")); i++) {
            Thread.sleep(50);
        }
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The tag must appear in brackets before the message, and the file must carry the version
        // 1.0.4 line.
        assertTrue(text.contains("[replay] chat lost"));
        assertTrue(text.contains("version:1.0.4"));
    }

    @Test
    public void reportsGoToTheLogManager() {
        ReportLogUtils.getInstance().init("app-key", RuntimeEnvironment.getApplication());
        ReportLogUtils.getInstance().reportPusher(ReportLogUtils.Code.FAIL, "socket closed");
        // The report reaches the log manager through the main looper, so the looper is idled
        // before the first entry is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pusher", CCLogManager.getInstance().getLogs().get(0).get("event"));
        assertEquals(ReportLogUtils.Code.FAIL, CCLogManager.getInstance().getLogs().get(0).get("code"));
    }

    @Test
    public void utf8DecoderDecodesMultiByteText() throws Exception {
        String text = "声乐 music 🎵";
        // Round-trips text that mixes three-byte CJK characters, ASCII and a four-byte emoji,
        // which decodes to a surrogate pair.
        String decoded = new UTF8Decoder().decode(ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8))).toString();
        assertEquals(text, decoded);
        // Comparing char arrays checks both halves of the surrogate pair one unit at a time.
        assertArrayEquals(text.toCharArray(), decoded.toCharArray());

        byte[] bytes = "ab声乐?x".getBytes(StandardCharsets.UTF_8);
        // The UTF-8 bytes are a, b, three bytes for each CJK character, then ? and x: ten bytes,
        // so index 8 is the ?. It is overwritten with 0xFF, a byte that never occurs in valid
        // UTF-8.
        bytes[8] = (byte) 0xFF;
        // Slicing from position 2 drops a and b, so the decoder gets a buffer that starts partway
        // into its backing array.
        ByteBuffer sliced = ((ByteBuffer) ByteBuffer.wrap(bytes).position(2)).slice();
        String replaced = new UTF8Decoder().onMalformedInput(CodingErrorAction.REPLACE).decode(sliced).toString();
        // REPLACE turns the bad byte into U+FFFD and decoding continues on to x.
        assertEquals("声乐\uFFFDx", replaced);
    }
}
