/*
 * Keeps one shared list of activities that callers add and remove; finishAllActivity finishes
 * every one not already finishing and empties the list.
 */
package com.college.sound.krypton.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities, so the app can close them all at once.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        // Loops over a copy so removeActivity calls made while finishing cannot change the list
        // mid-loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared even of activities that were already finishing.
        activities.clear();
    }
}
