package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Study days: day is "yyyy-M-d".
 */
public class CurriculumWebStudyCalendarData {
    private int code;
    private String msg;
    private boolean success;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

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
            private String day;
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
