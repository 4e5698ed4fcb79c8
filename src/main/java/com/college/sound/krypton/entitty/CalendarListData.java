/*
 * Plain data for one month: year, month and a list of day entries, each with day of month, a
 * status code, a date string, a weekday number and a today flag, with getters and setters only.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A month of the learning calendar, made on the client.
 */
public class CalendarListData {
    private int year;
    private int month;
    /**
     * Null until setDayData is called; nothing here creates the list.
     */
    private List<CalendarDayData> dayData;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public List<CalendarDayData> getDayData() {
        return dayData;
    }

    public void setDayData(List<CalendarDayData> dayData) {
        this.dayData = dayData;
    }

    /**
     * One day cell; every field is set by callers, and none is derived from the others here.
     */
    public static class CalendarDayData {
        private int day;
        private int status;
        private String ymd_str;
        private int week_day;
        /**
         * An int flag, not a boolean; the code that fills it decides its values.
         */
        private int is_today;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getYmd_str() {
            return ymd_str;
        }

        public void setYmd_str(String ymd_str) {
            this.ymd_str = ymd_str;
        }

        public int getWeek_day() {
            return week_day;
        }

        public void setWeek_day(int week_day) {
            this.week_day = week_day;
        }

        public int getIs_today() {
            return is_today;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }
    }
}
