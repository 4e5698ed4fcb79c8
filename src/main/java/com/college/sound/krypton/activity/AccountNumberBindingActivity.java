/*
 * Account-binding screen that only builds an AccountBindingHolder around the first child of the
 * content frame and starts it, leaving all view work to the holder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.AccountBindingHolder;
import com.college.sound.krypton.base.BaseActivity;

public class AccountNumberBindingActivity extends BaseActivity {

    private AccountBindingHolder bindingHolder;

    @Override
    protected void initData() {
        bindingHolder = new AccountBindingHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        bindingHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_account_number_binding;
    }
}
