package com.college.sound.krypton.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates from and to epoch milliseconds.
 */
public class DateUtils {
    private static String format(String pattern, String millis) {
        // Long.parseLong throws on null, empty or non-digit text. Locale.CHINA fixes only the
        // symbols; the time zone is the device's.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis)));
    }

    /** "yyyy-MM-dd HH:mm" of epoch milliseconds. */
    public static String timedate(String millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** "yyyy-MM-dd HH:mm:ss" of epoch milliseconds. */
    public static String timet(String millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** Epoch milliseconds of "yyyy-MM-dd HH:mm:ss"; 0 when it does not parse. */
    public static long dataOne(String time) {
        try {
            // Only ParseException is caught. A null time throws instead of giving 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whether two epoch-millisecond times fall on the same day. */
    public static boolean isSameData(String millis1, String millis2) {
        Calendar one = Calendar.getInstance();
        one.setTimeInMillis(Long.parseLong(millis1));
        Calendar two = Calendar.getInstance();
        two.setTimeInMillis(Long.parseLong(millis2));
        // Same day in the device's time zone. For example, 23:59 and 00:01 the next morning
        // differ.
        return one.get(Calendar.YEAR) == two.get(Calendar.YEAR) && one.get(Calendar.DAY_OF_YEAR) == two.get(Calendar.DAY_OF_YEAR);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String getCurrentTime() {
        // A new formatter on each call, because SimpleDateFormat instances are not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
