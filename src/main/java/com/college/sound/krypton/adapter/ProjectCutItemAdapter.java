/*
 * Shows one row per CurriculumSubjectListData subject, with its name, a status label and a text
 * color. getItemLayoutId and getViewHolder give the base adapter the row layout and the holder
 * type, and onBindViewHolder fills each holder from dataList. The status label is shown only for
 * the subject whose id equals the value the application's shared helper holds under
 * "fragment_select_two_subject_id". The name's color depends on the item's lock flag.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumSubjectListData;
import com.college.sound.krypton.utils.DialogUtils;

public class ProjectCutItemAdapter extends BaseItemClickAdapter<CurriculumSubjectListData.DataBean> {

    public ProjectCutItemAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        return new ProjectCutItemViewHolder(v);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_project_cut_adapter;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getViewHolder only creates ProjectCutItemViewHolder instances.
        ProjectCutItemViewHolder projectCutItemViewHolder = (ProjectCutItemViewHolder) holder;

            // The name is set only when DialogUtils.strIsnull returns true for it; there is no
            // else branch, so otherwise the view keeps the text it already had.
            if (DialogUtils.strIsnull(dataList.get(position).getName())) {
                projectCutItemViewHolder.textProjectCutTips.setText(dataList.get(position).getName());
            }

        // The numeric id is turned into a string so it can be compared with the stored string
        // value, for example id 12 becomes "12".
        String subjectId = String.valueOf(dataList.get(position).getId());
            // A match shows the status label; any other value uses GONE, so the label takes no
            // space in the row.
            if (BaseApplication.getSharedHelper().getValue("fragment_select_two_subject_id").equals(subjectId)) {
                //选中
                projectCutItemViewHolder.textProjectCutStatus.setVisibility(View.VISIBLE);
            } else {
                //未选中
                projectCutItemViewHolder.textProjectCutStatus.setVisibility(View.GONE);
            }

            // Both branches set a color (font_color_99 for locked items, font_color_00 for the
            // rest), so a reused holder never keeps the previous row's color.
            if (dataList.get(position).isIsLock()) {
                projectCutItemViewHolder.textProjectCutTips.setTextColor(context.getResources().getColor(R.color.font_color_99));
            } else  {
                projectCutItemViewHolder.textProjectCutTips.setTextColor(context.getResources().getColor(R.color.font_color_00));
            }

    }


    class ProjectCutItemViewHolder extends BaseItemClickAdapter<CurriculumSubjectListData.DataBean>.BaseItemHolder {

        @BindView(R.id.text_project_cut_tips)
        TextView textProjectCutTips;
        @BindView(R.id.text_project_cut_status)
        TextView textProjectCutStatus;

        ProjectCutItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @BindView fields below from itemView, using the
            // generated _ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
