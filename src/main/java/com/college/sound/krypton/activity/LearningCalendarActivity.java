/*
 * Learning calendar screen that sets the status bar style and then hands its layout root to a
 * LearningCalendarHolder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.LearningCalendarHolder;
import com.college.sound.krypton.base.BaseActivity;
import com.lannerio.sent.basic.utils.StatusBarUtil;

public class LearningCalendarActivity extends BaseActivity {

    private LearningCalendarHolder calendarHolder;

    @Override
    protected void initData() {
        // Runs before the holder is built, using the same light mode and font_color_6578ff colour
        // that MainActivity applies for its third tab.
        StatusBarUtil.setStatusBarMode(LearningCalendarActivity.this,true,R.color.font_color_6578ff);
        calendarHolder = new LearningCalendarHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        calendarHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_learning_calendar;
    }
}
