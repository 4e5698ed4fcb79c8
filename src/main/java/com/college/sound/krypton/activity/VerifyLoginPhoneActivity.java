/*
 * Builds a VerifyLoginPhoneHolder on the first child of the window's content frame and calls its
 * initData, leaving the screen's logic to the holder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.VerifyLoginPhoneHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * Checks the phone by SMS code before a new password can be set.
 */
public class VerifyLoginPhoneActivity extends BaseActivity {

    /**
     * Assigned in initData; null before then.
     */
    private VerifyLoginPhoneHolder holder;

    @Override
    protected void initData() {
        holder = new VerifyLoginPhoneHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        holder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_verify_login_phone;
    }
}
