/*
 * Builds a VerifyLoginPasswordHolder on the first child of the window's content frame and starts
 * it; the holder owns the screen's views and actions.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.VerifyLoginPasswordHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * Checks the login password before the phone number can be changed.
 */
public class VerifyLoginPasswordActivity extends BaseActivity {

    private VerifyLoginPasswordHolder holder;

    @Override
    protected void initData() {
        holder = new VerifyLoginPasswordHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        holder.initData();
    }

    @Override
    protected int getContentViewResId() {
        // Also the layout of SettingNewPwdActivity, so both holders rely on its view ids.
        return R.layout.activity_verify_login_password;
    }
}
