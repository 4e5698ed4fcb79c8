/*
 * Nickname editing screen that seeds an EditNickNameHolder with the current nickname from the
 * intent and then starts it.
 */
package com.college.sound.krypton.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.EditNickNameHolder;
import com.college.sound.krypton.base.BaseActivity;

public class EditNickNameActivity extends BaseActivity {

    private EditNickNameHolder nameViewHolder;

    @Override
    protected void initData() {
        nameViewHolder = new EditNickNameHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The "nick_name" extra is forwarded only when it is non-null and non-empty, and before
        // initData, so a missing name leaves the holder's own default.
        if(getIntent().getStringExtra("nick_name")!=null&&!TextUtils.isEmpty(getIntent().getStringExtra("nick_name")))
            nameViewHolder.setNikeName(getIntent().getStringExtra("nick_name"));
        nameViewHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_edit_nick_name;
    }
}
