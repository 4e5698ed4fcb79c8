/*
 * Signature editing screen built on an EditSignHolder.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.EditSignHolder;
import com.college.sound.krypton.base.BaseActivity;

public class EditSigntureActivity extends BaseActivity {

    private EditSignHolder signHolder;

    @Override
    protected void initData() {
        signHolder = new EditSignHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        signHolder.initData();
        // Unlike the other screens, the value is set after initData and without a check, so a
        // missing "sign" extra passes null to the holder.
        signHolder.setSign(getIntent().getStringExtra("sign"));
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_edit_signture;
    }
}
