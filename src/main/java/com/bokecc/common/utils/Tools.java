/*
 * Gathers device and app facts as strings: storage root, local time, Android ID, version name,
 * model and OS release. The two methods that need a Context read ApplicationData.globalContext and
 * return an empty string while it is null.
 */
package com.bokecc.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.bokecc.common.application.ApplicationData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Device and app facts for the CC common library's reports.
 */
public class Tools {
    public static String getSdcardRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getCurrentDateTime() {
        // A fresh formatter is made on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    public static String getAndroidID() {
        Context context = ApplicationData.globalContext;
        return context == null ? "" : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName() {
        Context context = ApplicationData.globalContext;
        try {
            return context == null ? "" : context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty string, as a null context does.
            return "";
        }
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
