/*
 * Drives the course-table page of the main screen: a ViewPager with a my-courses page and an
 * all-courses page under a two-tab TabLayout. initData binds the views, then initViewData decides
 * whether a subject is known, either from the saved fragment_select_subject_id or by fetching the
 * user's courses in initMine, and then builds the tabs in initViewTab. initViewTab builds the
 * pages and gives each tab a custom view from getTabView. It restyles tabs on selection and opens
 * on the my-courses page when a subject is known, otherwise on the all-courses page.
 */
package com.college.sound.krypton.fragment.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.LearningCalendarActivity;
import com.college.sound.krypton.activity.OfflineCacheActivity;
import com.college.sound.krypton.adapter.ComicDetailsAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.CurriculumMineData;
import com.college.sound.krypton.fragment.AllProjectTableFragment;
import com.college.sound.krypton.fragment.MyProjectTableFragment;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.Util;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 主页的第二个状态
 * 课程表页面
 */

public class TwoProjectHolder extends BaseHolder {

    /**
     * Tab titles in page order, index 0 for my courses and index 1 for all courses; initViewTab
     * fills it and getTabView reads it by position.
     */
    List<String> date_str;

    private ProjectViewHolder projectViewHolder;

    /**
     * Scratch holder rebuilt around whichever tab view is being styled; it keeps no state between
     * calls.
     */
    private TabLayoutViewHolder tab_holder;
    /**
     * True once a subject id is known; it picks the start page at the end of initViewTab.
     */
    private boolean is_have_subject = false;

    static class ProjectViewHolder {

        @BindView(R.id.view_top_scroll)
        View viewTopScroll;
        @BindView(R.id.tabLayout_project)
        TabLayout tabLayoutProject;
        @BindView(R.id.linear_offline_cache)
        LinearLayout linearOfflineCache;
        @BindView(R.id.linear_study_day_calendar)
        LinearLayout linearStudyDayCalendar;
        @BindView(R.id.linear_tab_right)
        LinearLayout linearTabRight;
        @BindView(R.id.viewpager_project)
        ViewPager viewpagerProject;

        ProjectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class TabLayoutViewHolder {

        @BindView(R.id.tab_item_name)
        TextView tabItemName;

        TabLayoutViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public TwoProjectHolder(Context context, View view) {
        super(context, view);
    }

    @Override
    public void initData() {
        super.initData();
        projectViewHolder = new ProjectViewHolder(mView);

        // Created before initViewData because initViewTab appends the titles to it.
        date_str = new ArrayList<>();

        initViewData();
        projectViewHolder.linearStudyDayCalendar.setOnClickListener(click_listener);
        projectViewHolder.linearOfflineCache.setOnClickListener(click_listener);

    }

    /**
     * Three cases, decided by DialogUtils.strIsnull on the token and the saved id. If both pass,
     * is_have_subject is set and the tabs are built at once. If only the token passes, the courses
     * are fetched first. If the token fails, the tabs are built with is_have_subject unchanged
     * (false at first), so the all-courses page opens.
     */
    public void initViewData() {
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getUsertoken())) {
            if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"))) {
                is_have_subject = true;
                initViewTab();
            } else {
                initMine();
            }
        } else {
            initViewTab();
        }

    }

    /**
     * Walks the user's course groups in order and saves the first curriculumId of the first group
     * with a non-empty curriculum list. For groups [empty, [7, 9]] it stores "7" and sets
     * is_have_subject. If no group has one, nothing is saved and the flag keeps its value.
     */
    private void initMine() {
        intent_map.clear();
        RxRequestManager.getInstance().getCurriculumWebCurriculumMine(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                CurriculumMineData mineData = JSON.parseObject(response, CurriculumMineData.class);
                if (mineData.getData() != null && mineData.getData().size() >= 1) {
                    for (int i = 0; i < mineData.getData().size(); i++) {
                        if (mineData.getData().get(i).getCurriculum() != null && mineData.getData().get(i).getCurriculum().size() >= 1) {
                            BaseApplication.getSharedHelper().setValue("fragment_select_subject_id", mineData.getData().get(i).getCurriculum().get(0).getCurriculumId() + "");
                            is_have_subject = true;
                            break;
                        }

                    }
                }
                // Runs whether or not a subject was found, so a parsed response still leads to the
                // tabs.
                initViewTab();
            }

            @Override
            public void onNetError() {
                // A failed request still builds the tabs, with no saved subject.
                initViewTab();
            }
        });
    }

    /**
     * 设置view的高度
     */
    public static void setViewLayoutParams(View view, int height) {
        // The view must already have layout params, or this throws. The height argument is in dp
        // and is converted to pixels through the application context, so no activity is needed.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height) {
            params.height = Util.Dp2px(BaseApplication.getInstance().getApplicationContext(), height);
            view.setLayoutParams(params);
        }
    }

    /**
     * At -1, a newly selected tab gets 28sp text, the same size getTabView gives tab 0; any other
     * value gives 20sp.
     */
    private int last_scrollY = -1;
    /**
     * Builds the two pages, links the tabs, styles them and selects the start page; a later call
     * (after a login) first drops the TabLayout's listeners of the call before and shows the
     * right-side actions of tab 0 again.
     */
    private void initViewTab() {
        projectViewHolder.tabLayoutProject.clearOnTabSelectedListeners();
        projectViewHolder.linearTabRight.setVisibility(View.VISIBLE);
        // Titles are appended in page order, so indexes 0 and 1 match the two fragments added
        // below.
        date_str.add(mContext.getResources().getString(R.string.text_my_project_table));
        date_str.add(mContext.getResources().getString(R.string.text_project_table_all));

        // mContext must be an AppCompatActivity or this cast throws; the pages live in its support
        // fragment manager.
        ComicDetailsAdapter adapter = new ComicDetailsAdapter(((AppCompatActivity) mContext).getSupportFragmentManager());

        MyProjectTableFragment myProjectTableFragment = new MyProjectTableFragment().newInstance();
        myProjectTableFragment.setViewpager(projectViewHolder.viewpagerProject);
        adapter.addFragment(myProjectTableFragment, date_str.get(0));

        myProjectTableFragment.setOnCallScrollListener(dy -> {
       });

        AllProjectTableFragment all = new AllProjectTableFragment().newInstance();
        adapter.addFragment(all, date_str.get(1));

        all.setOnCallBacklistener(new AllProjectTableFragment.onCallBacklistener() {
            @Override
            public void onbackccall() {
                // Coming back from the all-courses page switches the pager to page 0 and has the
                // my-courses page reload its subject list.
                projectViewHolder.viewpagerProject.setCurrentItem(0);

                myProjectTableFragment.initSubjectList();
            }

            @Override
            public void onScrollListener(int dy) {

            }
        });


        // Calling setupWithViewPager before setAdapter still works, because the TabLayout follows
        // adapter changes and makes one tab per page. setupTabIcons needs both tabs to exist, so
        // it must come after setAdapter.
        projectViewHolder.tabLayoutProject.setupWithViewPager(projectViewHolder.viewpagerProject);
        projectViewHolder.viewpagerProject.setAdapter(adapter);
        setupTabIcons();

        //再去写点击监听
        projectViewHolder.tabLayoutProject.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's custom view comes from getTabView, so it has the tab_item_name label
                // this holder binds.
                tab_holder = new TabLayoutViewHolder(tab.getCustomView());
                tab_holder.tabItemName.setSelected(true);
                if (last_scrollY == -1) {
                    tab_holder.tabItemName.setTextSize(28);
                } else {
                    tab_holder.tabItemName.setTextSize(20);
                }
                tab_holder.tabItemName.setTextColor(mContext.getResources().getColor(R.color.font_color_00));
                projectViewHolder.viewpagerProject.setCurrentItem(tab.getPosition());
                // The right-side action row shows only on tab 0 and is hidden on tab 1.
                if (tab.getPosition() == 0) {
                    projectViewHolder.linearTabRight.setVisibility(View.VISIBLE);
                } else {
                    projectViewHolder.linearTabRight.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab_holder = new TabLayoutViewHolder(tab.getCustomView());
                tab_holder.tabItemName.setSelected(false);
                // Unselected tabs drop to 16sp and the font_color_99 colour, undoing the selected
                // style.
                tab_holder.tabItemName.setTextSize(16);
                tab_holder.tabItemName.setTextColor(mContext.getResources().getColor(R.color.font_color_99));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Unused

            }
        });
        // Opens on my courses when a subject is known, otherwise on all courses. Moving to page 1
        // makes the linked TabLayout select tab 1 and run the listener above.
        if (is_have_subject) {
            projectViewHolder.viewpagerProject.setCurrentItem(0);
        } else {
            projectViewHolder.viewpagerProject.setCurrentItem(1);
        }
    }
    
    /**
     * getTabAt returns null if the adapter has fewer than two pages, so this must follow
     * setAdapter with both fragments added.
     */
    private void setupTabIcons() {
        projectViewHolder.tabLayoutProject.getTabAt(0).setCustomView(getTabView(0));

        projectViewHolder.tabLayoutProject.getTabAt(1).setCustomView(getTabView(1));
    }

    //改变tab样式
    public View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tab_project_item, null);
        tab_holder = new TabLayoutViewHolder(view);
        tab_holder.tabItemName.setText(date_str.get(position));
        // Only tab 0 is pre-styled as selected, matching the pager's first page; other tabs keep
        // the layout's default look until the listener restyles them.
        if (position == 0) {
            tab_holder.tabItemName.setSelected(true);
            tab_holder.tabItemName.setTextSize(28);
            tab_holder.tabItemName.setTextColor(mContext.getResources().getColor(R.color.font_color_00));
        }
        return view;
    }

    @Override
    public void initClick(View v) {
        super.initClick(v);
        // Opens the offline cache or learning calendar page by view id, each only when
        // DialogUtils.nologin returns true; other ids do nothing here.
        switch (v.getId()) {
            case R.id.linear_offline_cache:
                if (DialogUtils.nologin(mContext)) {
                    DialogUtils.switchTo(mContext, OfflineCacheActivity.class);
                }
                break;
            case R.id.linear_study_day_calendar:
                if (DialogUtils.nologin(mContext)) {
                    DialogUtils.switchTo(mContext, LearningCalendarActivity.class);
                }
                break;
        }
    }


}
