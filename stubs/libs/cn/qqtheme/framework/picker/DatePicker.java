/*
 * Here the date is chosen in Android's DatePickerDialog rather than on AndroidPicker's wheels. The
 * colour, label, padding and line setters do nothing, whereas AndroidPicker applies them.
 * setTitleText has an effect only after show(), because before then the dialog is null.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/**
 * Stand-in for AndroidPicker's DatePicker (not served here), on Android's DatePickerDialog within
 * the set range: each turn of the date goes to the wheel listener, the chosen date to the pick
 * listener, as two-digit month and day strings.
 */
public class DatePicker {
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int[] selected;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;
    private DatePickerDialog dialog;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        selected = new int[]{now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)};
    }

    public void setTopLineColor(int color) {
    }

    public void setCancelTextColor(int color) {
    }

    public void setSubmitTextColor(int color) {
    }

    public void setTitleTextColor(int color) {
    }

    public void setTextColor(int selected, int normal) {
    }

    public void setSubmitText(String text) {
    }

    public void setCancelText(String text) {
    }

    public void setLabel(String year, String month, String day) {
    }

    public void setLabelTextColor(int color) {
    }

    public void setLineConfig(cn.qqtheme.framework.widget.WheelView.LineConfig config) {
    }

    public void setTopPadding(int padding) {
    }

    public void setRangeStart(int year, int month, int day) {
        start = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        end = new int[]{year, month, day};
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public void setTitleText(String title) {
        if (dialog != null) {
            dialog.setTitle(title);
        }
    }

    public String getSelectedYear() {
        return String.valueOf(selected[0]);
    }

    public String getSelectedMonth() {
        return String.format("%02d", selected[1]);
    }

    public String getSelectedDay() {
        return String.format("%02d", selected[2]);
    }

    private static long millis(int[] date) {
        Calendar c = Calendar.getInstance();
        c.set(date[0], date[1] - 1, date[2], 0, 0, 0);
        return c.getTimeInMillis();
    }

    public void show() {
        dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            selected = new int[]{year, month + 1, day};
            if (pickListener != null) {
                pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
            }
        }, selected[0], selected[1] - 1, selected[2]);
        dialog.getDatePicker().setMinDate(millis(start));
        dialog.getDatePicker().setMaxDate(millis(end));
        dialog.getDatePicker().init(selected[0], selected[1] - 1, selected[2], (view, year, month, day) -> {
            int[] before = selected;
            selected = new int[]{year, month + 1, day};
            if (wheelListener == null) {
                return;
            }
            if (before[0] != year) {
                wheelListener.onYearWheeled(year - start[0], getSelectedYear());
            }
            if (before[1] != month + 1) {
                wheelListener.onMonthWheeled(month, getSelectedMonth());
            }
            if (before[2] != day) {
                wheelListener.onDayWheeled(day - 1, getSelectedDay());
            }
        });
        dialog.show();
    }
}
