/*
 * Course detail screen that builds a CourseDetailsHolder from intent extras and forwards back
 * presses, lifecycle callbacks and configuration changes to it. The holder owns the screen's
 * behaviour, while the activity only routes events.
 */
package com.college.sound.krypton.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.CourseDetailsHolder;
import com.college.sound.krypton.base.BaseActivity;

public class CourseDetailsActivity extends BaseActivity {

    private CourseDetailsHolder detailsHolder;

    @Override
    protected void initData() {
        detailsHolder = new CourseDetailsHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The "id" and "type" extras both default to 1 and are set before the holder's initData,
        // so loading starts with them in place.
        detailsHolder.setId(getIntent().getIntExtra("id",1),getIntent().getIntExtra("type",1));
        detailsHolder.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds any ButterKnife-annotated members of this activity once super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // A back press that only leaves the video's fullscreen keeps the screen open.
        if(detailsHolder!=null && detailsHolder.onBackPressed())
            return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each forwarder checks for null so that a callback arriving before initData has created
        // the holder is simply skipped.
        if(detailsHolder!=null)
            detailsHolder.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(detailsHolder!=null)
            detailsHolder.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(detailsHolder!=null)
            detailsHolder.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes the activity declares it handles
        // itself; other changes recreate the activity.
        if(detailsHolder!=null)
            detailsHolder.onConfigurationChanged(newConfig);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_course_details;
    }
}
