/*
 * Message list screen: initData wraps the first child of the content frame in a MessageHolder and
 * starts it, so the holder drives all list behaviour.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.MessageHolder;
import com.college.sound.krypton.base.BaseActivity;

public class MessageListActivity extends BaseActivity {

    private MessageHolder messageHolder;
    @Override
    protected void initData() {
        messageHolder = new MessageHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        messageHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_message_list;
    }
}
