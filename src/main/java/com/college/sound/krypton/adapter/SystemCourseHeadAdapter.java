/*
 * Shows one teacher per item in the horizontal list nested inside each SystemCourseAdapter card,
 * pairing an avatar loaded through FrescoUtils with the teacher's name. Items arrive through
 * addData from SystemCourseAdapter, which builds a new instance for every card it binds that has
 * teachers.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SystemCourseHeadAdapter extends BaseItemClickAdapter<GoodsWebListData.DataBean.GoodsBean.TeacherBean> {
    public SystemCourseHeadAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new SystemCourseHeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SystemCourseHeadViewHolder systemCourseHeadViewHolder = (SystemCourseHeadViewHolder) holder;
        // getTeacherAvatar() is passed as is to showProgressivePic, so any handling of a missing
        // avatar is left to that helper.
        FrescoUtils.showProgressivePic(dataList.get(position).getTeacherAvatar(), systemCourseHeadViewHolder.simpleSystemCourseHead);

        // The name is set when strIsnull passes and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getTeacherName())) {
            systemCourseHeadViewHolder.textSystemCourseHeadName.setText(dataList.get(position).getTeacherName());
        } else {
            systemCourseHeadViewHolder.textSystemCourseHeadName.setText("");
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_system_course_head_adapter;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the view passed in must hold both
     * bound ids, or that call throws.
     */
    class SystemCourseHeadViewHolder extends BaseItemHolder {
        @BindView(R.id.simple_system_course_head)
        SimpleDraweeView simpleSystemCourseHead;
        @BindView(R.id.text_system_course_head_name)
        TextView textSystemCourseHeadName;

        SystemCourseHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
