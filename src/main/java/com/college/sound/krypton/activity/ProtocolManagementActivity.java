/*
 * Protocol management screen that binds ButterKnife in onCreate and, in initData, creates a
 * ProtocolManagementHolder on the root view under android.R.id.content and runs its initData.
 */
package com.college.sound.krypton.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.ProtocolManagementHolder;
import com.college.sound.krypton.base.BaseActivity;

public class ProtocolManagementActivity extends BaseActivity {

    private ProtocolManagementHolder managementHolder;

    @Override
    protected void initData() {
        managementHolder = new ProtocolManagementHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        managementHolder.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens once super.onCreate has returned, matching the other screens that bind
        // in onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_protocol_management;
    }
}
