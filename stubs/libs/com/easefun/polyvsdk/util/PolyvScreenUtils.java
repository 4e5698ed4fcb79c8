package com.easefun.polyvsdk.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

/** Stand-in for the Polyv demo's screen helpers (the Polyv SDK cannot load here). */
public class PolyvScreenUtils {
    private static int height16_9;

    /** The height of a 16:9 player as wide as the screen; kept for getHeight16_9. */
    public static int generateHeight16_9(Activity activity) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        height16_9 = width * 9 / 16;
        return height16_9;
    }

    public static int getHeight16_9() {
        return height16_9;
    }

    /** Removes the picture-in-picture task whose activity has the given name. */
    public static void removePIPSingleInstanceTask(Context context, String activityName, boolean inPip) {
        if (!inPip) {
            return;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            ComponentName base = task.getTaskInfo().baseActivity;
            if (base != null && base.getClassName().equals(activityName)) {
                task.finishAndRemoveTask();
            }
        }
    }
}
