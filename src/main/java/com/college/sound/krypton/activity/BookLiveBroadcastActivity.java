/*
 * Live-broadcast booking screen: the activity supplies its layout id and hands the layout's root
 * view, taken from the content frame, to a BookLiveBroadcastHolder that it starts at once.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.BookLiveBroadcastHolder;
import com.college.sound.krypton.base.BaseActivity;

public class BookLiveBroadcastActivity extends BaseActivity {

    private BookLiveBroadcastHolder broadcastHolder;

    @Override
    protected void initData() {
        broadcastHolder = new BookLiveBroadcastHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        broadcastHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_book_live_broadcast;
    }
}
