/*
 * Lists course cards built from GoodsBean items. Each card has a cover image loaded through
 * FrescoUtils, a title, a date range built from DialogUtils.initAddDate, and a horizontal teacher
 * list shown by SystemCourseHeadAdapter. Each bind rewrites the text, the teacher list and the
 * divider, so recycled holders carry nothing from the previous card in those views. A divider
 * follows every card except the last.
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
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

public class SystemCourseAdapter extends BaseItemClickAdapter<GoodsWebListData.DataBean.GoodsBean> {
    public SystemCourseAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new SystemCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SystemCourseViewHolder systemCourseViewHolder = (SystemCourseViewHolder) holder;
        // getCover() is passed as is to showProgressivePic for this card's image view; any
        // handling of a missing cover is left to that helper.
        FrescoUtils.showProgressivePic(dataList.get(position).getCover(), systemCourseViewHolder.simpleSystemCourseImg);

        // The title is set when strIsnull passes and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getName())) {
            systemCourseViewHolder.textSystemCourseTitle.setText(dataList.get(position).getName());
        } else {
            systemCourseViewHolder.textSystemCourseTitle.setText("");
        }

        // Both ends of the range come from DialogUtils.initAddDate: the start uses argument 1 and
        // the end uses the item's getStudyCircle(). They are joined as "start-end".
        String date_one = DialogUtils.initAddDate(1);
        String date_two = DialogUtils.initAddDate(dataList.get(position).getStudyCircle());
        systemCourseViewHolder.textSystemCourseDate.setText(date_one + "-" + date_two);


        // The teacher list is rebuilt when teachers exist; a card without them shows none.
        if (dataList.get(position).getTeacher() != null && dataList.get(position).getTeacher().size() >= 1) {
            // A new adapter and horizontal manager are built per bind, so a recycled card does not
            // keep the previous card's teachers.
            SystemCourseHeadAdapter systemCourseHeadAdapter = new SystemCourseHeadAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            systemCourseViewHolder.recyclerSystemCourseHead.setLayoutManager(linearLayoutManager);
            systemCourseViewHolder.recyclerSystemCourseHead.setAdapter(systemCourseHeadAdapter);
            systemCourseHeadAdapter.addData(dataList.get(position).getTeacher());
        } else {
            // A null adapter is what removes the teachers left over from the card this holder
            // showed before.
            systemCourseViewHolder.recyclerSystemCourseHead.setAdapter(null);
        }

        // The divider shows below every card but the last. With three cards, positions 0 and 1
        // show it and position 2 hides it.
        if (dataList != null && dataList.size() >= 1) {
            if (position < dataList.size() - 1) {
                systemCourseViewHolder.viewBottomOne.setVisibility(View.VISIBLE);
            } else {
                systemCourseViewHolder.viewBottomOne.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_system_course_adapter;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; the view passed in must hold all
     * five bound ids, or that call throws.
     */
    class SystemCourseViewHolder extends BaseItemHolder {
        @BindView(R.id.simple_system_course_img)
        SimpleDraweeView simpleSystemCourseImg;
        @BindView(R.id.text_system_course_title)
        TextView textSystemCourseTitle;
        @BindView(R.id.text_system_course_date)
        TextView textSystemCourseDate;
        @BindView(R.id.recycler_system_course_head)
        MyRecyclerView recyclerSystemCourseHead;
        @BindView(R.id.view_bottom_one)
        View viewBottomOne;

        SystemCourseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
