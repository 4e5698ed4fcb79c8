package com.lannerio.sent.basic.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TimeExchange {
    /**
     * "yyyy-MM-dd HH:mm:ss" to seconds since the epoch; 0 when the text does not parse.
     */
    public int StringToTimestamp(String time) {
        try {
            // Parsed in the device's default time zone; a null time throws instead of giving 0.
            return (int) (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime() / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
