/*
 * Offline cache screen that binds ButterKnife in onCreate and, in initData, builds and starts an
 * OfflineCacheHolder on the layout root.
 */
package com.college.sound.krypton.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.OfflineCacheHolder;
import com.college.sound.krypton.base.BaseActivity;

public class OfflineCacheActivity extends BaseActivity {

    private OfflineCacheHolder cacheHolder;

    @Override
    protected void initData() {
        cacheHolder = new OfflineCacheHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        cacheHolder.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding happens after super.onCreate, which is where the activity's own annotated
        // members get bound.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_offline_cache;
    }
}
