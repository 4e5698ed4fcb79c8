/*
 * Plain data for one year: a list of months, each holding its month number and a list of days with
 * day of month, status and weekday number, with getters and setters only.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A year of days, made on the client.
 */
public class CanYearMonthDate {
    private int year;
    /**
     * Null until setMonths is called; nothing here builds the list.
     */
    private List<MonthsBean> months;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public List<MonthsBean> getMonths() {
        return months;
    }

    public void setMonths(List<MonthsBean> months) {
        this.months = months;
    }

    public static class MonthsBean {
        private int month;
        /**
         * Named mouth_days, and the accessors follow that name, so renaming it changes the public
         * methods too.
         */
        private List<DaysBean> mouth_days;

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public List<DaysBean> getMouth_days() {
            return mouth_days;
        }

        public void setMouth_days(List<DaysBean> mouth_days) {
            this.mouth_days = mouth_days;
        }

        /**
         * One day; unlike CalendarListData's days it has no date string or today flag.
         */
        public static class DaysBean {
            private int day;
            private int status;
            private int week_day;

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

            public int getWeek_day() {
                return week_day;
            }

            public void setWeek_day(int week_day) {
                this.week_day = week_day;
            }
        }
    }
}
