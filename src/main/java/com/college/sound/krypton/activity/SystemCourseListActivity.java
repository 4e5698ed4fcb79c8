package com.college.sound.krypton.activity;

import android.view.ViewGroup;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.SystemCourseListHolder;
import com.college.sound.krypton.base.BaseActivity;

/**
 * All courses of one kind: the "type" extra is 1 for system courses, 2 for small lessons.
 */
public class SystemCourseListActivity extends BaseActivity {

    private SystemCourseListHolder holder;

    @Override
    protected void initData() {
        // Binds to the layout's root under the content frame, so the content view must already be
        // set.
        holder = new SystemCourseListHolder(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Set before initData so the holder has it. A missing extra means 1, system courses.
        holder.setType(getIntent().getIntExtra("type", 1));
        holder.initData();
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_system_course_list;
    }
}
