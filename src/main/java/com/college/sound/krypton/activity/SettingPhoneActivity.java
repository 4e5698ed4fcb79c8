/*
 * Builds a SettingPhoneHolder on the first child of the window's content frame and calls its
 * initData, leaving the screen's views and requests to the holder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.SettingPhoneHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * Sets a new phone number, confirmed by SMS code.
 */
public class SettingPhoneActivity extends BaseActivity {

    /**
     * Assigned in initData; null before then.
     */
    private SettingPhoneHolder holder;

    @Override
    protected void initData() {
        holder = new SettingPhoneHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        holder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_setting_phone;
    }
}
