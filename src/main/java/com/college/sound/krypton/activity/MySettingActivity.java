/*
 * Settings screen whose logic lives in MySettingHolder; the activity supplies the layout id and
 * passes the holder the first child of android.R.id.content.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.MySettingHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * 系统设置
 */
public class MySettingActivity extends BaseActivity {

    private MySettingHolder settingHolder;

    @Override
    protected void initData() {
        settingHolder = new MySettingHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        settingHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_setting;
    }
}
