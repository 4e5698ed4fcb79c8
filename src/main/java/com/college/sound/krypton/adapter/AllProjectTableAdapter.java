/*
 * Renders a list of course groups, one row per group, and each row holds a nested list of that
 * group's courses drawn by the item adapter. Each bind sets the row's title and a learning or
 * expired label from the group's cur_type, then fills a fresh inner adapter. A learning group with
 * no courses gets one placeholder from initData, and an expired group with none shows the empty
 * message. A group with courses is filtered by expire time against the moment of the bind. Taps on
 * the first row's status area and on inner course cards go to the two listeners set from outside;
 * course taps are translated to a curriculum id.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumMineData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import java.util.Calendar;
import java.util.Collections;

public class AllProjectTableAdapter extends BaseItemClickAdapter<CurriculumMineData.DataBean> {

    /**
     * Receives taps on the status area, which only the first row shows. When it is null, taps are
     * ignored.
     */
    protected OnItemStatusClickListener status_listener;
    /**
     * Receives the position within a group's inner list and that course's curriculum id. When it
     * is null, course taps go nowhere.
     */
    protected onSelectItemClickListener selectlistener;

    public AllProjectTableAdapter(Context context) {
        super(context);

    }

    public void setOnStatusClickListener(OnItemStatusClickListener status_listener) {
        this.status_listener = status_listener;
    }

    public void setSelectClickListener(onSelectItemClickListener status_listener) {
        this.selectlistener = status_listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_all_peoject_table_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new AllProjectTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AllProjectTableViewHolder viewHolder = (AllProjectTableViewHolder) holder;
        //当前时间
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // Only position 0 shows the status area, so it acts as a single header over the whole
        // list.
        if (position == 0) {
            viewHolder.linearAllTableProjectStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.linearAllTableProjectStatus.setVisibility(View.GONE);
        }

        // strIsnull gates the title; a row with no name shows none.
        if (DialogUtils.strIsnull(dataList.get(position).getType().getName())) {
            viewHolder.textAllTableProjectTitle.setText(dataList.get(position).getType().getName());
        } else {
            viewHolder.textAllTableProjectTitle.setText("");
        }

        // cur_type 1 marks a group still being studied. Every other value, including unknown
        // codes, gets the expired label.
        if (dataList.get(position).getType().getCur_type() == 1) {
            viewHolder.textAllTableProjectStatusType.setText("学习中");
        } else {
            viewHolder.textAllTableProjectStatusType.setText("已过期");
        }

        // A new layout manager and inner adapter are made on every bind, so a recycled row never
        // shows the previous group's courses. The manager has scrolling disabled.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        layoutManager.setScrollEnabled(false);

        viewHolder.recyclerAllProjectTableInfo.setLayoutManager(layoutManager);
        AllProjectTableItemAdapter adapter = new AllProjectTableItemAdapter(context);
        viewHolder.recyclerAllProjectTableInfo.setAdapter(adapter);

        // A null course list and an empty one are treated alike.
        if (dataList.get(position).getCurriculum() == null || dataList.get(position).getCurriculum().size() < 1) {
            if (dataList.get(position).getType().getCur_type() == 1) {
                //选课
                viewHolder.linear_no_have_msg.setVisibility(View.GONE);
                initData(position, adapter);
            } else {
                //过期项目为空，显示页面为空
                viewHolder.linear_no_have_msg.setVisibility(View.VISIBLE);
            }
        } else {
            // Courses are added to the inner adapter first and then filtered in place through
            // getDataList(). Both filters compare against the single timestamp taken at the start
            // of the bind.
            adapter.addData(dataList.get(position).getCurriculum());
            if (dataList.get(position).getType().getCur_type() == 1) {
                //学习项目
                viewHolder.linear_no_have_msg.setVisibility(View.GONE);
                // Removing at i shifts the next course into slot i, so i steps back to recheck
                // that slot. Example: now = 1000 and expire times [900, 1500, 800]. 900 is
                // removed, 1500 is kept and 800 is removed, leaving [1500].
                for (int i = 0; i < adapter.getDataList().size(); i++) {

                    if (timeInMillis > adapter.getDataList().get(i).getExpireTime()) {
                        adapter.getDataList().remove(i);
                        i--;
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                //过期项目

                for (int i = 0; i < adapter.getDataList().size(); i++) {

                    // This mirror test keeps only courses whose expire time has passed, so with
                    // now = 1000 the list [900, 1500] becomes [900]. A course expiring exactly at
                    // now survives both filters.
                    if (timeInMillis < adapter.getDataList().get(i).getExpireTime()) {
                        adapter.getDataList().remove(i);
                        i--;
                        adapter.notifyDataSetChanged();
                    }
                }

                // Only expired groups show the empty message after filtering. A learning group
                // whose courses were all removed is left with an empty inner list and the message
                // hidden.
                if (adapter.getDataList() == null || adapter.getDataList().size() == 0) {
                    viewHolder.linear_no_have_msg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.linear_no_have_msg.setVisibility(View.GONE);
                }
            }


            // Registered only when the group had courses. The inner position indexes the filtered
            // list, so the reported curriculum id belongs to the card that was tapped.
            adapter.setSelectClickListener(new AllProjectTableItemAdapter.onSelectItemClickListener() {
                @Override
                public void onSelectItemClick(int position, View view) {
                    if (selectlistener != null) {
                        selectlistener.onSelectItemClick(position, adapter.getDataList().get(position).getCurriculumId());
                    }
                }
            });
        }

        // The outer position captured at bind time is passed to the status listener unchanged.
        viewHolder.linearAllTableProjectStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (status_listener != null) {
                    status_listener.onStatusClick(position, v);
                }
            }
        });
    }

    /**
     * Builds one placeholder course with select_type 2, which the item adapter draws as a prompt
     * to pick courses. project_type becomes 1 when the group name contains 系, otherwise 2 when it
     * contains 小, and is left unset for any other name. The item adapter navigates only for 1 and
     * 2.
     */
    public void initData(int position, AllProjectTableItemAdapter adapter) {

        CurriculumMineData.DataBean.CurriculumBean bean = new CurriculumMineData.DataBean.CurriculumBean();
        bean.setSelect_type(2);
        if (dataList.get(position).getType().getName().contains("系")) {
            bean.setProject_type(1);
        } else if (dataList.get(position).getType().getName().contains("小")) {
            bean.setProject_type(2);
        }
        // Only the row's inner adapter gets the placeholder; the shared data list stays as it came.
        adapter.addData(Collections.singletonList(bean));

    }


    /**
     * Holder for one group row. ButterKnife.bind in the constructor fills its annotated fields, so
     * they are ready once the holder exists.
     */
    class AllProjectTableViewHolder extends BaseItemHolder {
        @BindView(R.id.text_all_table_project_title)
        TextView textAllTableProjectTitle;
        @BindView(R.id.text_all_table_project_status_type)
        TextView textAllTableProjectStatusType;
        @BindView(R.id.linear_all_table_project_status)
        LinearLayout linearAllTableProjectStatus;
        @BindView(R.id.recycler_all_project_table_info)
        MyRecyclerView recyclerAllProjectTableInfo;
        @BindView(R.id.linear_no_have_msg)
        LinearLayout linear_no_have_msg;


        AllProjectTableViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemStatusClickListener {
        void onStatusClick(int position, View view);
    }

    /**
     * curriculum_id is looked up from the tapped course, not the group.
     */
    public interface onSelectItemClickListener {
        void onSelectItemClick(int position, int curriculum_id);
    }


}
