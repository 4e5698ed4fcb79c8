/*
 * Delegates its screen to AddTeacherWeChatHolder. initData passes the holder the root view under
 * android.R.id.content and immediately calls the holder's initData.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.AddTeacherWeChatHolder;
import com.college.sound.krypton.base.BaseActivity;

public class AddTeacherWeChatActivity extends BaseActivity {
    private AddTeacherWeChatHolder weChatHolder;

    @Override
    protected void initData() {
        weChatHolder = new AddTeacherWeChatHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        weChatHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_add_teacher_we_chat;
    }
}
