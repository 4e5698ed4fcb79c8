/*
 * Sets up a course list screen whose title and contents depend on select_type. initData binds the
 * views, sets the title, hides the right title area, wires the back button and then fills the
 * list. The list is filled only from a goods response cached in shared settings, not from a
 * request. Because select_type is read inside initData, setType has to be called before it.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.SystemCourseListAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.liaoinstan.springview.widget.SpringView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * 系统课程列表 控制类
 */

public class SystemCourseListHolder extends BaseHolder {
    /**
     * Bound views of the layout. It is null until initData runs, and every other method reads it.
     */
    private SystemCourseListViewHolder courseListViewHolder;
    private SystemCourseListAdapter courseListAdapter;
    /**
     * Picks both the title and the goods type shown. A value of 1 gives the system course title
     * and groups with type id 1, and 2 gives the boutique title and type id 2. Any other value,
     * for example 3, gets the boutique title and an empty list, because the switch has no case for
     * it.
     */
    private int select_type = 1;

    public SystemCourseListHolder(Context context, View mView) {
        super(context, mView);
    }

    /**
     * Takes effect only if called before initData, which reads the value for the title, the
     * adapter and the filter.
     */
    public void setType(int type) {
        this.select_type = type;
    }

    @Override
    public void initData() {
        super.initData();
        // Binding comes first, because every later step in initData reads these views.
        courseListViewHolder = new SystemCourseListViewHolder(mView);
        if (select_type == 1) {
            courseListViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_system_course));
        } else {
            courseListViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_boutique_class));
        }

        // The right title area is set to INVISIBLE rather than GONE, so it still takes up its
        // space in the layout.
        courseListViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        initLister();
        initRecycler();
    }

    private void initRecycler() {
        // Scrolling is turned off on this layout manager, so the list lays its rows out vertically
        // without scrolling by itself.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        courseListViewHolder.recyclerSystemCourseList.setLayoutManager(linearLayoutManager);


        courseListAdapter = new SystemCourseListAdapter(mContext);
        // The adapter receives the same select_type value as the filter below.
        courseListAdapter.setSelectType(select_type);
        courseListViewHolder.recyclerSystemCourseList.setAdapter(courseListAdapter);
        //获取课程列表数据
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("goods_response"))) {
            // The cached JSON is read only after the check above passes. Otherwise the adapter
            // keeps its initial contents, and no data is loaded.
            String info = BaseApplication.getSharedHelper().getValue("goods_response");
            // The parsed result holds a list of groups, and each group has a type with an id and
            // its own goods.
            GoodsWebListData data = JSON.parseObject(info, GoodsWebListData.class);
            switch (select_type) {
                case 1:
                    // Every group whose type id is 1 replaces what the adapter holds, because the
                    // adapter is cleared before that group's goods are added. For groups with ids
                    // 2, 1, 1, only the goods of the third group remain.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getType().getId() == 1) {
                            if (courseListAdapter != null) {
                                if (courseListAdapter.getDataList() != null) {
                                    courseListAdapter.ClearData();
                                }
                            }
                            courseListAdapter.addData(data.getData().get(i).getGoods());
                        }
                    }
                    break;
                case 2:
                    // Same replace-on-match loop as case 1, selecting groups whose type id is 2.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (data.getData().get(i).getType().getId() == 2) {
                            if (courseListAdapter != null) {
                                if (courseListAdapter.getDataList() != null) {
                                    courseListAdapter.ClearData();
                                }
                            }
                            courseListAdapter.addData(data.getData().get(i).getGoods());
                        }
                    }
                    break;
            }

        }
    }

    private void initLister() {
        // The back area shares clickListener, which picks its action by view id.
        courseListViewHolder.linearMainTitleLeft.setOnClickListener(clickListener);

    }

    /**
     * Plain holder for the layout's views. ButterKnife.bind fills each annotated field from the
     * view passed in, and throws if a required one is missing.
     */
    static class SystemCourseListViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.recycler_system_course_list)
        MyRecyclerView recyclerSystemCourseList;
        @BindView(R.id.spring_system_course_list)
        SpringView springSystemCourseList;

        SystemCourseListViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Ignores repeated clicks through NoDoubleClickListener. Only the left title area's id is
     * handled, and it calls endActivity. Clicks from any other view do nothing.
     */
    public NoDoubleClickListener clickListener = new NoDoubleClickListener() {
        @Override
        protected void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.linear_main_title_left:
                    endActivity();
                    break;
            }
        }
    };

}
