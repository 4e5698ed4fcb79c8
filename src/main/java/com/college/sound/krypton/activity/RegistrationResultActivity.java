/*
 * Registration result screen that gives a RegistrationResultHolder a "type" value from the intent
 * before starting it.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.RegistrationResultHolder;
import com.college.sound.krypton.base.BaseActivity;

public class RegistrationResultActivity extends BaseActivity {

    private RegistrationResultHolder resultHolder;
    @Override
    protected void initData() {
        resultHolder = new RegistrationResultHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // A missing "type" extra defaults to 1, and it is set before initData so the holder starts
        // with it.
        resultHolder.setType(getIntent().getIntExtra("type",1));
        resultHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_registration_result;
    }
}
