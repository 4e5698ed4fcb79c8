/*
 * Practice description download screen that passes an integer "id" extra to a
 * DescriptionDownloadHolder and starts it.
 */
package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.DescriptionDownloadHolder;
import com.college.sound.krypton.base.BaseActivity;

public class PracticeDescriptionDownloadActivity extends BaseActivity {

    private DescriptionDownloadHolder downloadHolder;

    @Override
    protected void initData() {
        downloadHolder = new DescriptionDownloadHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // A missing "id" extra defaults to 0, unlike the default of 1 in CourseDetailsActivity; it
        // is set before initData.
        downloadHolder.setId(getIntent().getIntExtra("id",0));
        downloadHolder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_practice_description_download;
    }
}
