/*
 * Walks the app's start under Robolectric with native graphics, so views really draw. The path
 * runs from the splash through an optional first-run agreement to the main screen, then to its
 * second tab after a login. At each stop, save renders the window, with any dialog centred on top,
 * into a numbered PNG and prints the visible texts collected depth-first.
 */
package com.college.sound.krypton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as the README runs it: the backend stand-in on 127.0.0.1, the manifest's
 * launcher under Robolectric, the permissions granted and the agreement accepted on a first run.
 * Each screen reached is saved as target/screens/NN-name.png and its texts are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Counts saved screens; save pre-increments it, so the first file is numbered 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        AppHarness.backend();
        Activity splash = AppHarness.launch();
        AppHarness.answerPermissions(splash, true);
        // Passes once the splash has either shown a dialog (first run) or started its next
        // activity (agreement already recorded).
        AppHarness.idleUntil(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        Dialog agree = ShadowDialog.getLatestDialog();
        save("splash", splash, agree);
        if (agree != null) {
            agree.findViewById(R.id.text_agree_yes).performClick();
        }
        AppHarness.idleUntil(splash::isFinishing);
        Activity main = AppHarness.next(splash);
        // Waits for the course tab's data: the course title must appear somewhere in the collected
        // texts.
        AppHarness.idleUntil(() -> texts(main.getWindow().getDecorView(), new StringBuilder()).indexOf("系统声乐体系课") >= 0);
        save("main", main, null);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // Choosing tab 1 while logged out starts another activity; popping it here keeps it out of
        // later checks of started activities.
        shadowOf(main).getNextStartedActivity();
        AppHarness.login("13900139000");
        AppHarness.returnTo(main);
        AppHarness.idleUntil(() -> AppHarness.count(main.findViewById(R.id.recycler_study_project_live)) > 0);
        save("study", main, null);
    }

    private void save(String name, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the laid-out decor view; a window with zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        StringBuilder texts = texts(root, new StringBuilder());
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog over the activity: for a 480×800 window and a 400×300 dialog, the
            // canvas shifts by (40, 250).
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            texts(window, texts.append("\n  [dialog]"));
        }
        // %02d pads to two digits, so shot 3 gives 03-study.png; from 100 on, the number simply
        // grows.
        File file = new File("target/screens", String.format("%02d-%s.png", ++shot, name));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file + ":" + texts);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // INVISIBLE and GONE views end the walk for their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
