/*
 * Renders one row per day of a study plan: a date label, a marker view and a nested list of that
 * day's plan entries shown by CusStudyProjectPlanAdapter. Each bind builds a new nested adapter
 * and copies the day's dateTime onto its entries. It also wires a callback that shows the marker
 * and stores the row position in BaseApplication.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumWebSubjectPlanData;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectPlanAdapter extends BaseItemClickAdapter<CurriculumWebSubjectPlanData.DataBean.DetailBean> {
    public StudyProjectPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new StudyProjectPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyProjectPlanViewHolder projectPlanViewHolder = (StudyProjectPlanViewHolder) holder;

        // Both branches turn getDateTime() into text through String.valueOf, DateUtils.timedate
        // and DialogUtils.getHaveDate. When that result equals DialogUtils.initAddDateTwo(1), the
        // fixed label 明天 is shown instead of the formatted date.
        if (DialogUtils.getHaveDate(DateUtils.timedate(String.valueOf(dataList.get(position).getDateTime())))
                .equals(DialogUtils.initAddDateTwo(1))){
            projectPlanViewHolder.textProjectListDate.setText("明天");
        }else {
            projectPlanViewHolder.textProjectListDate.setText(DialogUtils.getHaveDate(DateUtils.timedate(String.valueOf(dataList.get(position).getDateTime()))));
        }

        // A fresh layout manager and adapter are made on every bind, so a recycled holder drops
        // the previous day's entries and callback.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setScrollEnabled(false);
        projectPlanViewHolder.recyclerProjectList.setLayoutManager(linearLayoutManager);
        CusStudyProjectPlanAdapter projectPlanAdapter = new CusStudyProjectPlanAdapter(context);
        projectPlanViewHolder.recyclerProjectList.setAdapter(projectPlanAdapter);
        // The day's dateTime is copied into each plan entry before the list reaches the nested
        // adapter. A null or empty plan skips the loop but is still passed to addData.
        if (dataList.get(position).getPlan() != null && dataList.get(position).getPlan().size() >= 1) {
            for (int i = 0; i < dataList.get(position).getPlan().size(); i++) {
                dataList.get(position).getPlan().get(i).setDateTime(dataList.get(position).getDateTime());
            }
        }
        projectPlanAdapter.addData(dataList.get(position).getPlan());
        // Hidden until the nested list reports an entry of this day, so a recycled holder does not
        // keep another day's marker.
        projectPlanViewHolder.viewItemListTips.setVisibility(View.INVISIBLE);

        // The callback captures this bind's holder and position. It only ever makes the marker
        // visible; hiding it again happens on the next bind.
        projectPlanAdapter.setOnClickMyTextView(new CusStudyProjectPlanAdapter.onClickMyTextView() {
            @Override
            public void myTextViewClick(int groupPosition) {
                projectPlanViewHolder.viewItemListTips.setVisibility(View.VISIBLE);
                // The day row's own position, which the study tab refreshes when it reloads.
                BaseApplication.getInstance().setSelect_project_study_position(position);
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_project_list_adapter;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the view passed in must hold all
     * three bound ids, or that call throws.
     */
    class StudyProjectPlanViewHolder extends BaseItemHolder {
        @BindView(R.id.view_item_list_tips)
        View viewItemListTips;
        @BindView(R.id.text_project_list_date)
        TextView textProjectListDate;
        @BindView(R.id.recycler_project_list)
        MyRecyclerView recyclerProjectList;

        StudyProjectPlanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
