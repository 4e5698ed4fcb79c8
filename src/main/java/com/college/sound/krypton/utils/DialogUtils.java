/*
 * Gathers the static helpers that screens call directly. Intent launches add
 * FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, and the login gate reads the saved
 * user token and opens the phone login screen when it is empty. The network checks go through
 * ConnectivityManager, and the date strings are built with SimpleDateFormat in the China locale.
 * No state is shared between calls; each call builds what it needs.
 */
package com.college.sound.krypton.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Screen helpers: the loading dialog, toasts, opening screens, the login check, the network
 * checks and the dates the screens show.
 */
public class DialogUtils {
    /** A spinner over the screen; back cancels it. */
    public static Dialog createLoadingDialog(Context context) {
        // The dialog is only built here and not shown, so the caller must call show().
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(true);
        // Outside touches are ignored, so only back or the caller's dismiss closes the spinner.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent background, so only the ProgressBar shows and not the dialog's default
        // frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** True when the text holds something: not null and not empty. */
    public static boolean strIsnull(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static void switchTo(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        // A non-Activity context such as the application has no task to start into, so Android
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the new screen in its own
        // task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the screen with each map value as an extra of its own type. */
    public static void switchTo(Context context, Class<?> activity, Map<String, Object> extras) {
        Intent intent = new Intent(context, activity);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The order of the tests matters: Integer, Long, Boolean, Double and String are all
        // Serializable, so they are tested first to get their typed putExtra overloads. Values of
        // any other type, and null values, match no branch and add no extra.
        for (Map.Entry<String, Object> e : extras.entrySet()) {
            Object value = e.getValue();
            if (value instanceof Integer) {
                // The casts unbox to int so the int overload of putExtra is chosen, and the target
                // can read the value with getIntExtra.
                intent.putExtra(e.getKey(), (int) (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(e.getKey(), (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(e.getKey(), (boolean) (Boolean) value);
            } else if (value instanceof Double) {
                intent.putExtra(e.getKey(), (double) (Double) value);
            } else if (value instanceof String) {
                intent.putExtra(e.getKey(), (String) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(e.getKey(), (Serializable) value);
            }
        }
        context.startActivity(intent);
    }

    /** True when logged in; otherwise the login screen opens and the answer is false. */
    public static boolean nologin(Context context) {
        // strIsnull is true for a non-empty token, so any stored token counts as logged in; its
        // validity is not checked here.
        if (strIsnull(BaseApplication.getSharedHelper().getUsertoken())) {
            return true;
        }
        // The login screen is started and the result is still false, so a caller can stop its own
        // action on false.
        switchTo(context, LoginPhoneActivity.class);
        return false;
    }

    public static boolean isNetWork() {
        // Uses the application instance, so no caller context is needed; a missing service and no
        // active network both give false.
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Checks isAvailable, not isConnected as isWifiConnected does, so the two checks can
        // disagree for the same network.
        return info != null && info.isAvailable();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // True only when the active network is connected and is of type Wi-Fi; mobile data gives
        // false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static String getAppVersionName(Context context) {
        try {
            // Looks up this app's own package; if the lookup fails, the empty string is returned.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static String addDays(String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries over into the month and year, so adding 1 on the last day of a
        // month gives the first day of the next.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    private static String reformat(String date, String pattern) {
        try {
            // Only the leading yyyy-MM-dd part is parsed, because parse(String) stops at the end
            // of the match, so a value with or without a time after it gives the same day.
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(day);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /** Today plus days, as "M月d日". */
    public static String initAddDate(int days) {
        // Gives the same string as initAddDateTwo: days = 0 is today and days = -1 is yesterday.
        return addDays("M月d日", days);
    }

    /** Today plus days, as "M月d日", the form getHaveDate gives. */
    public static String initAddDateTwo(int days) {
        return addDays("M月d日", days);
    }

    /** Today plus days, as "yyyy-MM-dd " ready for a "HH:mm:ss" to follow. */
    public static String initYearAddDate(int days) {
        // The trailing space in the pattern is part of the output.
        return addDays("yyyy-MM-dd ", days);
    }

    /** The day of a "yyyy-MM-dd…" date, as "M月d日". */
    public static String getHaveDate(String date) {
        return reformat(date, "M月d日");
    }

    /** The day of a "yyyy-MM-dd…" date, as "yyyy年M月d日". */
    public static String getTwoHaveDate(String date) {
        return reformat(date, "yyyy年M月d日");
    }
}
