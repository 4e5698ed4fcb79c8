/*
 * Caches the host app's version code, version name and last update time from PackageManager in
 * static fields, and a single lookup fills all three.
 */
package com.bokecc.sdk.mobile.live.util.report;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Versions {
    private static int versionCode = 0;
    private static String versionName = null;
    private static long updateTime = 0;

    /**
     * If the package is not found, the exception is ignored and the fields keep their defaults.
     */
    private static void loadPackageInfo(Context context) {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            versionName = packInfo.versionName;
            updateTime = packInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * 0, null and 0 mean the info is not loaded yet, so each getter repeats the lookup while its
     * field still holds that value.
     */
    public static int code(Context context) {
        if (versionCode == 0) {
            loadPackageInfo(context);
        }
        return versionCode;
    }

    public static long lastUpdateTime(Context context) {
        if (updateTime == 0) {
            loadPackageInfo(context);
        }
        return updateTime;
    }

    public static String name(Context context) {
        if (versionName == null) {
            loadPackageInfo(context);
        }
        return versionName;
    }
}
