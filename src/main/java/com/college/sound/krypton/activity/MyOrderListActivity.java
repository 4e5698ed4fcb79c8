/*
 * Order list screen that does no work of its own: it creates a MyOrderHolder on the layout root
 * from the content frame and calls its initData.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.MyOrderHolder;
import com.college.sound.krypton.base.BaseActivity;

public class MyOrderListActivity extends BaseActivity {

    private MyOrderHolder orderHolder;

    @Override
    protected void initData() {
        orderHolder = new MyOrderHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        orderHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_order_list;
    }
}
