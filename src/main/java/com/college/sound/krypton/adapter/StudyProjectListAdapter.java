/*
 * Binds day entries of a study plan to rows. Each row shows a shortened day label and, when the
 * entry has plans, a vertical list of them driven by a new CusProjectListAdapter built on each
 * bind. The outer adapter only wires the inner one to the row's views; what each plan row shows is
 * left to CusProjectListAdapter.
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
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumWebSubjectLiveData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectListAdapter extends BaseItemClickAdapter<CurriculumWebSubjectLiveData.DataBean.DetailBean> {

    public StudyProjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new ProjectListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectListViewHolder viewHolder = (ProjectListViewHolder) holder;

        // The label drops the first five characters of the day string. The day must therefore be
        // at least five characters long whenever strIsnull passes, or substring throws.
        if (DialogUtils.strIsnull(dataList.get(position).getDay())) {
            viewHolder.textProjectListDate.setText(dataList.get(position).getDay().substring(5));
        }

        // Rows with no plans show an empty nested list.
        if ((dataList.get(position).getPlan() != null) && (dataList.get(position).getPlan().size() >= 1)) {
            // A new layout manager and inner adapter are created on every bind, so no row reuses
            // the nested list setup of the item it showed before.
            CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(context);
            customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            customLinearLayoutManager.setScrollEnabled(false);
            viewHolder.recyclerProjectList.setLayoutManager(customLinearLayoutManager);
            CusProjectListAdapter cusProjectListAdapter = new CusProjectListAdapter(context);
            viewHolder.recyclerProjectList.setAdapter(cusProjectListAdapter);
            cusProjectListAdapter.addData(dataList.get(position).getPlan());
            // Any click reported by the inner list hides this row's tips view; each bind shows it
            // again first.
            viewHolder.view_item_list_tips.setVisibility(View.VISIBLE);
            // The lambda captures this holder, so the tips view it hides is the one in the row
            // that owns the inner list.
            cusProjectListAdapter.setOnClickMyTextView(itemPosition -> viewHolder.view_item_list_tips.setVisibility(View.INVISIBLE));
        } else {
            viewHolder.recyclerProjectList.setAdapter(null);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_project_list_adapter;
    }

    class ProjectListViewHolder extends BaseItemHolder {

        @BindView(R.id.text_project_list_date)
        TextView textProjectListDate;
        @BindView(R.id.recycler_project_list)
        MyRecyclerView recyclerProjectList;
        @BindView(R.id.view_item_list_tips)
        View view_item_list_tips;

        ProjectListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
