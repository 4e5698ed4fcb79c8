/*
 * Holds one DataBean with a monthly count and a list of CalendarBean days, each a day string plus
 * a completion flag. The count and the list are set independently, so nothing keeps
 * thisMonthLearnDay equal to the number of entries whose flag is true.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Study days: day is "yyyy-M-d".
 */
public class CurriculumWebStudyCalendarData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int thisMonthLearnDay;
        private List<CalendarBean> calendar;

        public int getThisMonthLearnDay() {
            return thisMonthLearnDay;
        }

        public void setThisMonthLearnDay(int thisMonthLearnDay) {
            this.thisMonthLearnDay = thisMonthLearnDay;
        }

        public List<CalendarBean> getCalendar() {
            return calendar;
        }

        public void setCalendar(List<CalendarBean> calendar) {
            this.calendar = calendar;
        }

        public static class CalendarBean {
            /**
             * Stored as text with no parsing here, so whoever compares or sorts days must parse
             * the string first.
             */
            private String day;
            /**
             * Defaults to false and is read through isIsCompleted.
             */
            private boolean isCompleted;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public boolean isIsCompleted() {
                return isCompleted;
            }

            public void setIsCompleted(boolean isCompleted) {
                this.isCompleted = isCompleted;
            }
        }
    }
}
