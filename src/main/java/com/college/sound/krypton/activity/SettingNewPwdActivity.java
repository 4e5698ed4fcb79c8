/*
 * Builds a SettingNewPwdHolder on the first child of the window's content frame and starts it, so
 * all views and actions of the screen live in the holder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.SettingNewPwdHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * Sets a new login password; shares its layout with the password check.
 */
public class SettingNewPwdActivity extends BaseActivity {

    private SettingNewPwdHolder holder;

    @Override
    protected void initData() {
        holder = new SettingNewPwdHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        holder.initData();
    }

    @Override
    protected int getContentViewResId() {
        // Same layout id as VerifyLoginPasswordActivity, so edits to it change both screens.
        return R.layout.activity_verify_login_password;
    }
}
