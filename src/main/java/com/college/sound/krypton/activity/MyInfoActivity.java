/*
 * Profile screen that builds a MyInfoHolder and asks it to refresh each time the activity resumes
 * while a user token is stored.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.MyInfoHolder;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.utils.DialogUtils;

public class MyInfoActivity extends BaseActivity {

    private MyInfoHolder infoHolder;

    @Override
    protected void initData() {
        infoHolder = new MyInfoHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        infoHolder.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh is skipped when the stored token fails DialogUtils.strIsnull; infoHolder is
        // not checked for null, so initData must have run first.
        if(DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())){
            infoHolder.onResume();
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_my_info;
    }
}
