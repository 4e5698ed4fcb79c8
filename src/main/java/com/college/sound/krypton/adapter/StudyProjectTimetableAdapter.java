/*
 * Shows a course's chapters as an accordion. Each row has a numbered chapter title, a tappable
 * ShadowLayout header and a nested list of the chapter's group entries shown by
 * CusProjectTimeTableAdapter. Each chapter's select_type holds its open state, with 1 meaning
 * collapsed. A tap rewrites those values and notifies the changed rows, and their rebind applies
 * the new visibility.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.SubjectDetailBroadCastDara;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class StudyProjectTimetableAdapter extends BaseItemClickAdapter<SubjectDetailBroadCastDara.DataBean.DetailBean> {
    public StudyProjectTimetableAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new StudyProjectTimetableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every row needs a non-null getChapter(), because the title, the open state and the click
        // handler all call into it.
        final StudyProjectTimetableViewHolder timetableViewHolder = (StudyProjectTimetableViewHolder) holder;

        // The title is set when strIsnull passes and cleared otherwise. The chapter number is the
        // position plus one, so row 0 reads 第1章.
        if (DialogUtils.strIsnull(dataList.get(position).getChapter().getName())) {
            timetableViewHolder.textStudyProjectLiveTitle.
                    setText("第" + (position + 1) + "章"+ context.getResources().getString(R.string.text_space_one) + dataList.get(position).getChapter().getName());
        } else {
            timetableViewHolder.textStudyProjectLiveTitle.setText("");
        }

        //判断是关闭还是展开
        if (dataList.get(position).getChapter().getSelect_type() == 1) {
            // Any select_type other than 1, such as 2 or 0, leaves the nested list visible.
            timetableViewHolder.recyclerProjectTimeTable.setVisibility(View.GONE);
        } else {
            timetableViewHolder.recyclerProjectTimeTable.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so it reads the state of the position this
        // holder was last bound to.
        timetableViewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opening a collapsed row first collapses every row holding 2, so afterwards only
                // the tapped row holds 2. For example, with rows 0 (2), 1 (1) and 2 (1), tapping
                // row 2 sets row 0 to 1 and notifies it, then sets row 2 to 2.
                if (dataList.get(position).getChapter().getSelect_type() == 1) {
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).getChapter().getSelect_type() == 2) {
                            dataList.get(i).getChapter().setSelect_type(1);
                            notifyItemChanged(i);
                        }
                    }
                    dataList.get(position).getChapter().setSelect_type(2);
                } else {
                    // Tapping an open row, meaning any value but 1, collapses only that row.
                    dataList.get(position).getChapter().setSelect_type(1);
                }
                // The tapped row is notified in both branches, so its rebind switches the nested
                // list's visibility.
                notifyItemChanged(position);
            }
        });

        // A fresh manager and adapter per bind mean a recycled holder never shows another
        // chapter's groups. A chapter with a null or empty group list leaves the new adapter
        // empty.
        CustomLinearLayoutManager linearLayout = new CustomLinearLayoutManager(context);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayout.setScrollEnabled(false);
        timetableViewHolder.recyclerProjectTimeTable.setLayoutManager(linearLayout);
        CusProjectTimeTableAdapter timeTableAdapter = new CusProjectTimeTableAdapter(context);
        timetableViewHolder.recyclerProjectTimeTable.setAdapter(timeTableAdapter);
        if (dataList.get(position).getGroup() != null && dataList.get(position).getGroup().size() >= 1) {
            timeTableAdapter.addData(dataList.get(position).getGroup());
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_study_project_timetable_adapter;
    }

    class StudyProjectTimetableViewHolder extends BaseItemHolder {
        @BindView(R.id.images_project_time_table_tips)
        ImageView imagesProjectTimeTableTips;
        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;
        @BindView(R.id.recycler_project_time_table)
        MyRecyclerView recyclerProjectTimeTable;

        StudyProjectTimetableViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
