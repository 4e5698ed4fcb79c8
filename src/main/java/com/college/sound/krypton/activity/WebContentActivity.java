package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.WebContentHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * The user agreement ("type" "2") or privacy policy ("type" "1") page at the "url" extra; back
 * walks the page's history first.
 */
public class WebContentActivity extends BaseActivity {

    private WebContentHolder holder;

    @Override
    protected void initData() {
        holder = new WebContentHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Both extras are set before initData so the holder knows what to load.
        holder.setType(getIntent().getStringExtra("url"), getIntent().getStringExtra("type"));
        holder.initData();
    }

    @Override
    public void onBackPressed() {
        // goToBack is true when it stepped back in the page's history. Only otherwise does back
        // leave the screen. A null holder, meaning back was pressed before initData, also leaves.
        if (holder == null || !holder.goToBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_web_content;
    }
}
