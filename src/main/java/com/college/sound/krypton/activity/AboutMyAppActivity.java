/*
 * Screen for the about-app page, whose behaviour sits in AboutMyAppHolder. initData wraps the root
 * of the inflated layout, the first child of the android.R.id.content frame, and runs the holder's
 * initData at once.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.AboutMyAppHolder;
import com.college.sound.krypton.base.BaseActivity;

public class AboutMyAppActivity extends BaseActivity {

    private AboutMyAppHolder myAppHolder;

    @Override
    protected void initData() {
        myAppHolder = new AboutMyAppHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        myAppHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_about_my_app;
    }
}
