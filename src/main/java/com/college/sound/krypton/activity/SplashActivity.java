/*
 * Starts the launch chain by handing the content root and the loading dialog to a SplashHolder and
 * asking it to check permissions; the holder is told when the activity is destroyed.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.SplashHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * The launcher: permissions, network, site details and the agreement, then the main screen.
 */
public class SplashActivity extends BaseActivity {

    private SplashHolder holder;

    @Override
    protected void initData() {
        holder = new SplashHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Given before permissionCheck, so the dialog is in place when the chain starts.
        holder.setDialog(mLoading);
        holder.permissionCheck();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes initData ran, since holder is set only there.
        holder.onDestroy();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_splash;
    }
}
