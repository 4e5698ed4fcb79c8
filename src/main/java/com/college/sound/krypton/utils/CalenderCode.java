/*
 * Builds in-memory calendar models from CalendarUtils. One model is a flat list of 36 months
 * covering last year, this year and next year. The other is a single-year tree of months and days
 * with today marked. Both fill each day with its number, a status and its weekday, taken from
 * getDateWeek on a dash-joined date string.
 */
package com.college.sound.krypton.utils;

import com.college.sound.krypton.entitty.CalendarListData;
import com.college.sound.krypton.entitty.CanYearMonthDate;

import java.util.ArrayList;
import java.util.List;

public class CalenderCode {

    /**
     * Years run from year - 1 to year + 1, with twelve months each. For a current year of 2024,
     * the list holds 2023-1 through 2025-12 in that order.
     */
    public  static  List<CalendarListData> getCalendarListJson(){
        List<CalendarListData>  calendarListDatas = new ArrayList<>();
        int year = CalendarUtils.getYear();
        List<Integer> years =new ArrayList<>();
        years.add(year-1);
        years.add(year);
        years.add(year+1);
        for (int j = 0; j <years.size() ; j++) {
            for (int i = 1; i <= 12; i++) {
                CalendarListData calendarListData = new CalendarListData();
                calendarListData.setYear(years.get(j));
                calendarListData.setMonth(i);
                // February takes 28 or 29 days from isLeap, so for example 2024-2 gets 29 day
                // entries.
                int days = CalendarUtils.getDays(years.get(j), i);
                List<CalendarListData.CalendarDayData> calendarDayData = new ArrayList<>();
                for (int t = 1; t <= days; t++) {
                    CalendarListData.CalendarDayData dayData = new CalendarListData.CalendarDayData();
                      dayData.setDay(t);
                      // Every day in this list starts with status 0, so nothing is marked as today
                      // here.
                      dayData.setStatus(0);
                      // Month and day are not zero-padded, giving strings such as 2024-3-5, and
                      // that same form is what getDateWeek parses.
                      dayData.setYmd_str(years.get(j)+"-"+i+"-"+t);
                      dayData.setWeek_day(CalendarUtils.getDateWeek(years.get(j)+"-"+i+"-"+t));
                    calendarDayData.add(dayData);
                }
                calendarListData.setDayData(calendarDayData);
                calendarListDatas.add(calendarListData);
            }
        }
        return calendarListDatas;
    }

    /**
     * 获取日历数据
     */
    public  static  CanYearMonthDate getCalenderJson(){
        CanYearMonthDate canYearMonthDate = new CanYearMonthDate();
        int year = CalendarUtils.getYear();
        int month = CalendarUtils.getMonth();
        canYearMonthDate.setYear(year);
        List<CanYearMonthDate.MonthsBean> monthsBeans = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            int days = CalendarUtils.getDays(year, i);
            CanYearMonthDate.MonthsBean monthsBean = new CanYearMonthDate.MonthsBean();
            monthsBean.setMonth(i);
            List<CanYearMonthDate.MonthsBean.DaysBean> mouth_days= new ArrayList<>();

            for (int t = 1; t <= days; t++) {
                CanYearMonthDate.MonthsBean.DaysBean dayBean =new CanYearMonthDate.MonthsBean.DaysBean();
                dayBean.setDay(t);
                // Status 1 marks only the day matching today's month and day, and every other day
                // is 0.
                if ( i == month && t == CalendarUtils.getDay()){
                   dayBean.setStatus(1);
                }else{
                    dayBean.setStatus(0);
                }
                // Stored weekdays use Calendar numbering, from 1 for Sunday to 7 for Saturday.
                dayBean.setWeek_day(CalendarUtils.getDateWeek(year+"-"+i+"-"+t));
                mouth_days.add(dayBean);
            }
            monthsBean.setMouth_days(mouth_days);
            monthsBeans.add(monthsBean);
        }
        canYearMonthDate.setMonths(monthsBeans);
      return  canYearMonthDate;
    }



}
