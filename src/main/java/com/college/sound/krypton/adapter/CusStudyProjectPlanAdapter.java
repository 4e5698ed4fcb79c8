/*
 * Shows a list of plan groups, each row holding a group heading and a nested vertical list of that
 * group's entries, drawn by CusItemStudyProjectPlanAdapter. Binding a row copies the group's
 * date-time onto each of its entries before passing them to the nested adapter. A click that the
 * nested adapter reports is passed to the listener set through setOnClickMyTextView, with the
 * outer row's position rather than the inner one.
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
import com.college.sound.krypton.entitty.CurriculumWebSubjectPlanData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * Description: 自定义学习计划适配器
 */

public class CusStudyProjectPlanAdapter extends BaseItemClickAdapter<CurriculumWebSubjectPlanData.DataBean.DetailBean.PlanBean> {

    /**
     * Receives clicks forwarded from nested lists; while it is null those clicks are dropped.
     */
    private onClickMyTextView onClickMyTextView;

    public CusStudyProjectPlanAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cus_project_plan_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new ProjectPlanViewHolder(itemView);
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are usable as
     * soon as getViewHolder returns.
     */
    class ProjectPlanViewHolder extends BaseItemHolder {
        @BindView(R.id.view_cus_project_list)
        View viewCusProjectList;
        @BindView(R.id.text_project_list_type_name)
        TextView textProjectListTypeName;
        @BindView(R.id.recycler_project_plan)
        MyRecyclerView recyclerProjectPlan;

        ProjectPlanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProjectPlanViewHolder projectPlanViewHolder = (ProjectPlanViewHolder) holder;
        // The heading is set when DialogUtils.strIsnull returns true for the group name and
        // cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getGroupName())) {
            projectPlanViewHolder.textProjectListTypeName.setText(dataList.get(position).getGroupName());
        } else {
            projectPlanViewHolder.textProjectListTypeName.setText("");
        }
        //学习计划列表
        CustomLinearLayoutManager mLayoutManager = new CustomLinearLayoutManager(context);
        // A new layout manager and nested adapter are built on every bind, so a recycled row
        // starts empty and never shows the entries of the group it held before.
        mLayoutManager.setScrollEnabled(false);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        projectPlanViewHolder.recyclerProjectPlan.setLayoutManager(mLayoutManager);
        CusItemStudyProjectPlanAdapter itemStudyProjectPlanAdapter = new CusItemStudyProjectPlanAdapter(context);
        projectPlanViewHolder.recyclerProjectPlan.setAdapter(itemStudyProjectPlanAdapter);
        // Each entry takes the group's date-time, replacing any it already had; the loop is
        // skipped when content is null or empty.
        if(dataList.get(position).getContent()!=null&&dataList.get(position).getContent().size()>=1){
            for (int i=0;i<dataList.get(position).getContent().size();i++){
                dataList.get(position).getContent().get(i).setDateTime(dataList.get(position).getDateTime());
            }
        }
        itemStudyProjectPlanAdapter.addData(dataList.get(position).getContent());
        // The inner position (position1) is ignored; the outer position captured at bind time is
        // what reaches the listener, so any entry in group 3 reports 3.
        itemStudyProjectPlanAdapter.setOnClickMyTextView(position1 ->
        {
            if (onClickMyTextView!=null){
                onClickMyTextView.myTextViewClick(position);
            }
        });
    }

    /**
     * Passing null stops forwarding; the listener is read at click time, not at bind time.
     */
    public void setOnClickMyTextView(onClickMyTextView onClickMyTextView) {
        this.onClickMyTextView = onClickMyTextView;
    }

    public interface onClickMyTextView{
        void myTextViewClick(int position);
    }

}
