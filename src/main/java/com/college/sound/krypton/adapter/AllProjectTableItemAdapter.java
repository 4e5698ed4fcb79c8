/*
 * Renders one group's courses as cards, choosing for each row between a full course card and a
 * prompt to pick courses by its select_type. A full card shows the name, subject count and an
 * optional type tag. It then shows either study progress or an expired notice, decided against the
 * current time, plus a horizontal strip of teacher heads. A prompt row opens the course list
 * screen with a type extra of 1 or 2 taken from project_type. Card taps go to the listener with
 * the row position.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.SystemCourseListActivity;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumMineData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CircularProgressView;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import java.util.Calendar;

public class AllProjectTableItemAdapter extends BaseItemClickAdapter<CurriculumMineData.DataBean.CurriculumBean> {

    private int cur_type = 1;

    /**
     * Receives the tapped card's position and view. The outer adapter registers one to turn that
     * position into a curriculum id.
     */
    protected onSelectItemClickListener selectlistener;

    public AllProjectTableItemAdapter(Context context) {
        super(context);

    }

    public void setCur_type(int cur_type) {
        this.cur_type = cur_type;
    }

    public void setSelectClickListener(onSelectItemClickListener status_listener) {
        this.selectlistener = status_listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_project_table_item_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new ProjectTableItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProjectTableItemViewHolder viewHolder = (ProjectTableItemViewHolder) holder;

        // select_type 1 means a real course card and 2 a placeholder prompt. Any other value runs
        // neither branch, leaving the holder's views as an earlier bind set them.
        if (dataList.get(position).getSelect_type() == 1) {
            viewHolder.linearHaveItemsData.setVisibility(View.VISIBLE);
            viewHolder.linearNoHaveItemsData.setVisibility(View.GONE);

            // When the name check fails, the title is not set and keeps whatever text the view
            // already held.
            if (DialogUtils.strIsnull(dataList.get(position).getCurriculumName())) {
                viewHolder.textProjectTableTitle.setText(dataList.get(position).getCurriculumName());
            }

            //SUBJECT COUNT 科目个数
            viewHolder.textProjectTableDate.setText(dataList.get(position).getSubjectCount() + "科");

            // The type tag is changed only when the type passes the check. A type containing 直
            // shows the tag with its own background, text and colour. Any other type sets no text,
            // and the tag shows only when the course has a task.
            if (DialogUtils.strIsnull(dataList.get(position).getType())) {
                if (dataList.get(position).getType().contains("直")) {
                    viewHolder.textProjectTableStatus.setVisibility(View.VISIBLE);
                    viewHolder.textProjectTableStatus.setBackgroundResource(R.drawable.text_project_table_status_fa);
                    viewHolder.textProjectTableStatus.setText(dataList.get(position).getType());
                    viewHolder.textProjectTableStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                } else {
                    if (dataList.get(position).isHasTask()) {
                        viewHolder.textProjectTableStatus.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.textProjectTableStatus.setVisibility(View.GONE);
                    }
                }
            }
            // A course is active while now is before its expire time; at or past that time, the
            // expired section replaces the progress section. With completeRate 40 the ring is set
            // to 40 and the label reads 40%. A rate of 0 switches the label to the font_color_99
            // colour.
            if (Calendar.getInstance().getTimeInMillis() < dataList.get(position).getExpireTime()) {
                viewHolder.relativeStudyProgress.setVisibility(View.VISIBLE);
                viewHolder.relativeExpired.setVisibility(View.GONE);

                viewHolder.progressStudyProject.setProgress(dataList.get(position).getCompleteRate());
                viewHolder.textProgressStudyProjectNum.setText(dataList.get(position).getCompleteRate() + "%");
                if (dataList.get(position).getCompleteRate() == 0) {
                    viewHolder.textProgressStudyProjectNum.setTextColor(context.getResources().getColor(R.color.font_color_99));
                } else {
                    viewHolder.textProgressStudyProjectNum.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                }

            } else {
                viewHolder.relativeStudyProgress.setVisibility(View.GONE);
                viewHolder.textProgressStudyProjectNum.setVisibility(View.GONE);
                viewHolder.relativeExpired.setVisibility(View.VISIBLE);
                viewHolder.textProjectTableStatus.setVisibility(View.GONE);
                viewHolder.textProgressStudyExpiredTips.setVisibility(View.VISIBLE);
            }


            // Taps go through NoDoubleClickListener, whose onNoDoubleClick forwards the bind-time
            // position and the tapped view.
            viewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (selectlistener != null) {
                        selectlistener.onSelectItemClick(position, v);
                    }
                }
            });


            // A new teacher-head adapter and a horizontal layout manager are made on every bind,
            // so a recycled card never shows the previous course's teachers.
            SystemCourseHeadAdapter adapter = new SystemCourseHeadAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);


            viewHolder.recyclerSystemCourseHead.setLayoutManager(layoutManager);

            viewHolder.recyclerSystemCourseHead.setAdapter(adapter);
            adapter.addData(dataList.get(position).getTeacher());


        } else if (dataList.get(position).getSelect_type() == 2) {
            viewHolder.linearHaveItemsData.setVisibility(View.GONE);
            viewHolder.linearNoHaveItemsData.setVisibility(View.VISIBLE);

            // Only project_type 1 changes the tip text; other values keep the text the view
            // already had.
            if (dataList.get(position).getProject_type() == 1) {
                viewHolder.textBoHaveItemsTips.setText(context.getResources().getString(R.string.text_sysytem_tips));
            }

            viewHolder.textSelectTips.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // intent_map is cleared before the single type extra is put, so no key from an
                    // earlier tap reaches the activity. project_type 1 sends type 1, 2 sends type
                    // 2, and any other value opens nothing.
                    if (dataList.get(position).getProject_type() == 1) {
                        //跳转系统课程列表
                        intent_map.clear();
                        intent_map.put("type", 1);
                        DialogUtils.switchTo(context, SystemCourseListActivity.class, intent_map);

                    } else {
                        if (dataList.get(position).getProject_type() == 2) {
                            //跳转小课列表
                            intent_map.clear();
                            intent_map.put("type", 2);
                            DialogUtils.switchTo(context, SystemCourseListActivity.class, intent_map);
                        }
                    }
                }
            });
        }

    }

    /**
     * Holder for one course card. ButterKnife.bind in the constructor fills every annotated field
     * from the card view.
     */
    class ProjectTableItemViewHolder extends BaseItemHolder {
        @BindView(R.id.text_project_table_title)
        TextView textProjectTableTitle;
        @BindView(R.id.text_project_table_status)
        TextView textProjectTableStatus;
        @BindView(R.id.recycler_system_course_head)
        MyRecyclerView recyclerSystemCourseHead;
        @BindView(R.id.progress_study_project)
        CircularProgressView progressStudyProject;
        @BindView(R.id.text_progress_study_project_num)
        TextView textProgressStudyProjectNum;
        @BindView(R.id.relative_study_progress)
        RelativeLayout relativeStudyProgress;
        @BindView(R.id.relative_expired)
        RelativeLayout relativeExpired;
        @BindView(R.id.text_project_table_date)
        TextView textProjectTableDate;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;
        @BindView(R.id.linear_have_items_data)
        LinearLayout linearHaveItemsData;
        @BindView(R.id.text_bo_have_items_tips)
        TextView textBoHaveItemsTips;
        @BindView(R.id.text_select_tips)
        TextView textSelectTips;
        @BindView(R.id.linear_no_have_items_data)
        LinearLayout linearNoHaveItemsData;
        @BindView(R.id.text_progress_study_expired_tips)
        TextView textProgressStudyExpiredTips;


        ProjectTableItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * position is the index in this adapter's list, which the outer adapter reads through
     * getDataList().
     */
    public interface onSelectItemClickListener {
        void onSelectItemClick(int position, View view);
    }


}
