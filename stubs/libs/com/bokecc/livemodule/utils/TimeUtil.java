package com.bokecc.livemodule.utils;

import android.content.Context;

/** Stand-in for CC's live module time text (CC's module is not published). */
public class TimeUtil {
    /** Seconds as "d天hh:mm:ss", the days left out when there are none. */
    public static String getYearMonthDayHourMinuteSecond(Context context, long seconds) {
        long days = seconds / 86400;
        String time = String.format("%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
