/*
 * Static date helpers built on the system clock and the default-locale SimpleDateFormat and
 * Calendar. They give today's date fields, leap-year and month-length rules, a Sunday count for a
 * month, and the weekday for a date string. Several of them call one another, for example
 * getSundays uses getDays, which uses isLeap.
 */
package com.college.sound.krypton.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarUtils {

    /**
     * 获取当前年月日
     */
    public static  String  getNowDate() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
       return format.format(date);
    }

    //获取当前年份
    public static  int  getYear() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
       return  Integer.parseInt(format.format(date));
    }

    //获取当前月
    public static  int  getMonth() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("MM");
       return  Integer.parseInt(format.format(date));
    }

    //获取当前日期
    public static  int  getDay() {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("dd");
       return  Integer.parseInt(format.format(date));
    }


    /**
     * 判断是否为闰年
     * @param year 年
     * @return 是否为闰年
     */
    public static boolean isLeap(int year){

        // Century years must be divisible by 400, other years by 4. For example, 1900 gives false,
        // 2000 gives true and 2024 gives true.
        return year%100==0? year%400==0: year%4==0;
    }

    /**
     * 获取指定月的天数
     * @param month
     * @param year
     * @return month对应月的天数，月份无效时为0
     */
    public static int getDays(int year ,int month) {
        // Stays 0 for any month outside 1 to 12, so callers that loop up to this value produce no
        // days for it.
        int days = 0;
        // 判断大月份
            if (month == 1 || month == 3 || month == 5 || month == 7
                    || month == 8 || month == 10 || month == 12) {
                days = 31;
            }
            // 判断小月
            else if (month == 4 || month == 6 || month == 9 || month == 11) {
                days = 30;
            }
            // 判断平年与闰年
            else if (month == 2) {
                days = isLeap(year) ? 29 : 28;
            }
        return days;
    }

    /**
     * 获得输入月份的星期日的个数
     * @param year
     * @param month
     */
    public static int getSundays(int year ,int month) {
        // The comparison relies on EEEE producing the Chinese weekday name, so under a default
        // locale that is not Chinese the count is 0.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        Calendar c = Calendar.getInstance();
        int count = 0;
        for (int i = 1; i <= getDays(year, month); i++) {
            // Calendar months start at 0, so month - 1 converts the 1 to 12 month used here.
            c.set(year, month - 1, i);
            if (sdf.format(c.getTime()).equals("星期日"))
                count++;
        }
        return count;
    }

    /**
     * 获取指定日期是周几，空字符串时取当天
     */
    public static int getDateWeek(String date_str){
        Calendar calendar = Calendar.getInstance();
        // A null argument throws here. An empty string means today.
        if (date_str.equals("")) {
            calendar.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = null;
            try {
                // Unpadded input such as 2024-3-5 also parses, because the dashes separate the
                // numeric fields.
                date = sdf.parse(date_str);
            } catch (ParseException e) {
                e.printStackTrace();
            }
           // If parsing fails, the calendar keeps the current time, so bad input silently returns
           // today's weekday.
           if (date != null){
               calendar.setTime(new Date(date.getTime()));

           }
        }
        // Returns 1 for Sunday up to 7 for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
