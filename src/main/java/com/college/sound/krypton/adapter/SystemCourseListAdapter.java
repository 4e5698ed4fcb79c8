/*
 * Shows course rows in one of two looks, chosen for the whole list by select_type: 1 is a
 * cover-image card with title, date range and teacher heads, and 2 is a shadow card with selling
 * point, price and teacher heads. Every row inflates the same layout, which holds both looks, and
 * onBindViewHolder makes one visible and hides the other. A tap on the visible card clears the
 * shared intent_map, puts the course id and the type into it, and opens CourseDetailsActivity
 * through DialogUtils.switchTo. Rows come from the dataList kept by BaseItemClickAdapter.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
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
import com.college.sound.krypton.utils.FrescoUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import java.text.DecimalFormat;
import java.util.Map;

/**
 * Describe:体系课列表
 */
public class SystemCourseListAdapter extends BaseItemClickAdapter<GoodsWebListData.DataBean.GoodsBean> {

    /**
     * Applies to every row. Only 1 and 2 have a branch; for any other value a row gets just its
     * small-lesson title and keeps whatever visibility and content its recycled views last had.
     */
    private int select_type = 1;//选择类型

    public SystemCourseListAdapter(Context context) {
        super(context);
    }

    /**
     * The new value is read only at the next bind, so rows already on screen change only after a
     * notify call or a refresh.
     */
    public void setSelectType(int select_type) {
        this.select_type = select_type;
    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        return new SystemCourseListAdapter.SystemCourseListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SystemCourseListViewHolder viewHolder = (SystemCourseListViewHolder) holder;
        // This title is set for every select_type, before the switch chooses a look.
        viewHolder.textSmallLessonTitle.setText(dataList.get(position).getName());

        switch (select_type) {
            case 1://类型1布局

                // Visibility is set on every bind because a recycled holder may last have shown
                // the other look.
                viewHolder.linearSystemCourse.setVisibility(View.VISIBLE);//类型1布局可见
                viewHolder.mShadowLayout.setVisibility(View.GONE);//类型2布局隐藏

                // Cover image drawn through FrescoUtils with the corner radius, border width and
                // border color given here.
                FrescoUtils.showfilletPic(dataList.get(position).getCover(),viewHolder.simpleSystemCourseImg,
                        10.0f,0.0f,context.getResources().getColor(R.color.font_color_ff));
                //系统课标题
                if (DialogUtils.strIsnull(dataList.get(position).getName())){
                    viewHolder.textSystemCourseTitle.setText(dataList.get(position).getName());
                } else {
                    // Clearing on the empty case matters because the holder is reused, and without
                    // it the title of an earlier row would stay on screen.
                    viewHolder.textSystemCourseTitle.setText("");
                }
                //开课日期
                String add_date = DialogUtils.initAddDate(1);
                String duration_date = DialogUtils.initAddDate(dataList.get(position).getStudyCircle());
                // Both ends of the range come from DialogUtils.initAddDate, the first called with
                // 1 and the second with this course's study circle, joined by "-".
                viewHolder.textSystemCourseDate.setText(add_date +"-"+ duration_date);
                //老师头像
                if (dataList.get(position).getTeacher() != null && dataList.get(position).getTeacher().size() >= 1){
                    // A new head adapter and layout manager are made on each bind, so the
                    // horizontal list shows only this row's teachers and nothing from the row the
                    // holder showed before.
                    SystemCourseHeadAdapter systemCourseHeadAdapter = new SystemCourseHeadAdapter(context);
                    LinearLayoutManager comment_layout = new LinearLayoutManager(context);
                    comment_layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.recyclerSystemTwoCourseHead.setLayoutManager(comment_layout);
                    viewHolder.recyclerSystemTwoCourseHead.setAdapter(systemCourseHeadAdapter);
                    systemCourseHeadAdapter.addData(dataList.get(position).getTeacher());
                } else {
                    // With no teachers the adapter is removed, so the heads of a previously bound
                    // row are not left in the recycled list.
                    viewHolder.recyclerSystemTwoCourseHead.setAdapter(null);
                }

                if (dataList != null && dataList.size() >= 1){
                    // The divider shows under every row but the last; with 3 rows, positions 0 and
                    // 1 show it and position 2 hides it.
                    if (position < dataList.size() - 1){
                        viewHolder.viewBottomOne.setVisibility(View.VISIBLE);
                    }else {
                        viewHolder.viewBottomOne.setVisibility(View.GONE);
                    }
                }

                //点击事件
                viewHolder.linearSystemCourse.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // intent_map belongs to the whole adapter, so it is cleared before the
                        // puts, which keeps keys from an earlier tap out of this launch.
                        intent_map.clear();
                        // The bound position is captured here, so the click reads whatever item is
                        // at that index of dataList when the tap happens.
                        intent_map.put("id",dataList.get(position).getId());
                        intent_map.put("type",1);
                        DialogUtils.switchTo(context, CourseDetailsActivity.class,intent_map);
                    }
                });

                break;
            // Second look: only the shadow card is visible, and the cover, date and divider views
            // of the first look are left untouched.
            case 2://类型2布局
                viewHolder.linearSystemCourse.setVisibility(View.GONE);//类型1布局隐藏
                viewHolder.mShadowLayout.setVisibility(View.VISIBLE);//类型2布局可见
                //课标
                if (DialogUtils.strIsnull(dataList.get(position).getSellPoint())){
                    viewHolder.textSmallLessonContent.setText(dataList.get(position).getSellPoint());
                } else {
                    // Cleared on the empty case so a recycled holder does not keep an earlier
                    // row's selling point.
                    viewHolder.textSmallLessonContent.setText("");
                }
                //免费课程
                if (dataList.get(position).getPrice() == 0){
                    // A price of exactly 0 shows the free label instead of an amount.
                    viewHolder.textSmallLessonPrice.setText("免费");
                }else {
                    // The pattern keeps at most four decimals and drops trailing zeros, so 99.50
                    // shows as ¥99.5 and 100.0 as ¥100.
                    DecimalFormat decimalFormat = new DecimalFormat("###.####");
                    viewHolder.textSmallLessonPrice.setText("¥"+decimalFormat.format(dataList.get(position).getPrice()));
                }

                // A row without teachers shows an empty head list.
                if (dataList.get(position).getTeacher() != null && dataList.get(position).getTeacher().size() >= 1){
                    SystemCourseHeadAdapter systemCourseHeadAdapter = new SystemCourseHeadAdapter(context);
                    LinearLayoutManager comment_layout = new LinearLayoutManager(context);
                    comment_layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    viewHolder.recyclerSystemCourseHead.setLayoutManager(comment_layout);
                    viewHolder.recyclerSystemCourseHead.setAdapter(systemCourseHeadAdapter);
                    systemCourseHeadAdapter.addData(dataList.get(position).getTeacher());

                } else {
                    viewHolder.recyclerSystemCourseHead.setAdapter(null);
                }

                //点击事件
                viewHolder.mShadowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that ClickHelper reports as a fast repeat are dropped, so one quick
                        // double tap opens the details screen once.
                        if (ClickHelper.isFastDoubleClick()) {
                            return;
                        }
                        intent_map.clear();
                        intent_map.put("id",dataList.get(position).getId());
                        // The type is 2 here and 1 in the first look, which tells the details
                        // screen which card was tapped.
                        intent_map.put("type",2);
                        DialogUtils.switchTo(context, CourseDetailsActivity.class,intent_map);
                    }
                });
                break;

            default:
                break;
        }


    }

    @Override
    public int getItemLayoutId() {
        // A single layout serves both looks, which is why each bind has to switch visibility
        // rather than inflate a different row.
        return R.layout.item_small_lesson_adapter;
    }

    /**
     * Fields stay package-private so the separate binding class can assign them and later clear
     * them.
     */
    class SystemCourseListViewHolder extends BaseItemHolder {
        @BindView(R.id.text_small_lesson_title)
        TextView textSmallLessonTitle;//课程名称
        @BindView(R.id.text_small_lesson_content)
        TextView textSmallLessonContent;//课标
        @BindView(R.id.recycler_system_course_head)
        MyRecyclerView recyclerSystemCourseHead;//老师头像
        @BindView(R.id.text_small_lesson_price)
        TextView textSmallLessonPrice;//价格
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;//类型2布局阴影
        @BindView(R.id.simple_system_course_img)
        SimpleDraweeView simpleSystemCourseImg;//系统课封面图
        @BindView(R.id.text_system_course_title)
        TextView textSystemCourseTitle;//系统课名称
        @BindView(R.id.text_system_course_date)
        TextView textSystemCourseDate;//开课日期
        @BindView(R.id.recycler_system_two_course_head)
        MyRecyclerView recyclerSystemTwoCourseHead;//老师头像
        @BindView(R.id.view_bottom_one)
        View viewBottomOne;//分割线
        @BindView(R.id.linear_system_course)
        LinearLayout linearSystemCourse;//体系课类型1布局


        public SystemCourseListViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
}
