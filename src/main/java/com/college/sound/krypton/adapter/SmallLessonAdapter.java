/*
 * Binds course goods items to list rows. Each row shows a name, a selling point, a price and a
 * horizontal strip of teacher avatars, and tapping the row's shadow card opens
 * CourseDetailsActivity for that item. The base adapter supplies dataList and context.
 * getViewHolder wraps each row view in a SmallLessonViewHolder whose fields ButterKnife fills, and
 * onBindViewHolder then writes one item into them. One intent_map is shared by all rows and
 * refilled on every tap.
 */
package com.college.sound.krypton.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.CourseDetailsActivity;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.GoodsWebListData;
import com.college.sound.krypton.utils.ClickHelper;
import com.college.sound.krypton.utils.DialogUtils;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import java.text.DecimalFormat;
import java.util.HashMap;

public class SmallLessonAdapter extends BaseItemClickAdapter<GoodsWebListData.DataBean.GoodsBean> {

    public SmallLessonAdapter(Context context) {
        super(context);
    }

    /**
     * Reused for every click from every row. It is cleared before each fill, so only the id and
     * type of the tapped item are passed on.
     */
    private HashMap<String, Object> intent_map = new HashMap<>();

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new SmallLessonViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SmallLessonViewHolder viewHolder = (SmallLessonViewHolder) holder;

        // Text is set when strIsnull passes and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getName())) {
            viewHolder.textSmallLessonTitle.setText(dataList.get(position).getName());
        } else {
            viewHolder.textSmallLessonTitle.setText("");
        }
        if (DialogUtils.strIsnull(dataList.get(position).getSellPoint())) {
            viewHolder.textSmallLessonContent.setText(dataList.get(position).getSellPoint());
        } else {
            viewHolder.textSmallLessonContent.setText("");
        }

        //价格逻辑
        if (dataList.get(position).getPrice() == 0) {
            viewHolder.textSmallLessonPrice.setText("免费");
        } else {
            DecimalFormat decimalFormat = new DecimalFormat("###.####");
            viewHolder.textSmallLessonPrice.setText("¥" + decimalFormat.format(dataList.get(position).getPrice()));
        }

        //头像
        if ((dataList.get(position).getTeacher() != null) && (dataList.get(position).getTeacher().size() >= 1)) {
            SystemCourseHeadAdapter systemCourseHeadAdapter = new SystemCourseHeadAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            viewHolder.recyclerSystemCourseHead.setLayoutManager(linearLayoutManager);
            viewHolder.recyclerSystemCourseHead.setAdapter(systemCourseHeadAdapter);
            systemCourseHeadAdapter.addData(dataList.get(position).getTeacher());
        } else {
            viewHolder.recyclerSystemCourseHead.setAdapter(null);
        }

        // The listener is replaced on each bind and keeps the position it was bound with.
        // ClickHelper.isFastDoubleClick decides whether a tap is dropped as a repeat.
        viewHolder.mShadowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickHelper.isFastDoubleClick())
                    return;
                intent_map.clear();
                intent_map.put("id", dataList.get(position).getId());
                intent_map.put("type", 2);
                DialogUtils.switchTo(context, CourseDetailsActivity.class, intent_map);
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_small_lesson_adapter;
    }

    class SmallLessonViewHolder extends BaseItemHolder {
        @BindView(R.id.text_small_lesson_title)
        TextView textSmallLessonTitle;
        @BindView(R.id.text_small_lesson_content)
        TextView textSmallLessonContent;
        @BindView(R.id.recycler_system_course_head)
        MyRecyclerView recyclerSystemCourseHead;
        @BindView(R.id.text_small_lesson_price)
        TextView textSmallLessonPrice;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        SmallLessonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
