/*
 * Lists open classes from CurriculumOpenClassTodayData. Each row shows the teacher avatar through
 * Fresco, the class name, a start-time line and the teacher name. It then sorts the class into
 * live, not started or ended by checking the current clock against start and end times rebuilt
 * from the item's timestamps. Each state sets the action button's background, text and color and
 * the status label's visibility. It also writes a play status, or the setIsxnhf flag, back into
 * the item, so the list data reflects the state worked out on the item's last bind.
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
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumOpenClassTodayData;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

public class PublicClassAdapter extends BaseItemClickAdapter<CurriculumOpenClassTodayData.DataBean> {

    public PublicClassAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseItemHolder getViewHolder(View v) {
        return new ClassViewHolder(v);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_public_class_adapter;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getViewHolder creates only ClassViewHolder instances.
        ClassViewHolder classViewHolder = (ClassViewHolder) holder;

            // The avatar is loaded only when DialogUtils.strIsnull returns true for the URL;
            // otherwise the view keeps whatever image it had.
            if (DialogUtils.strIsnull(dataList.get(position).getTeacherAvatar())) {
                FrescoUtils.showProgressivePic(dataList.get(position).getTeacherAvatar(), classViewHolder.simplePublicClassImg);
            }

            if (DialogUtils.strIsnull(dataList.get(position).getName())) {
                classViewHolder.textPublicClassProjectName.setText(dataList.get(position).getName());
            }

            // The start-time line is built only for a positive start time. The status logic below
            // still runs for every item, including a start time of 0.
            if (dataList.get(position).getStartTime() > 0L) {
                String oldStrTimeDate = DateUtils.timet(String.valueOf(dataList.get(position).getStartTime()));
                String dateStr = DialogUtils.initAddDate(0);
                // The label is the initAddDate(0) prefix, then a slice of the formatted start
                // time, then "开课". For a 19-character string the slice is characters 11 up to 16,
                // which drops the first eleven and the last three.
                classViewHolder.textPublicClassProjectTime.setText(dateStr + oldStrTimeDate.substring(11, oldStrTimeDate.length() - 3) + "开课");
            }

            if (DialogUtils.strIsnull(dataList.get(position).getTeacherName())) {
                classViewHolder.textPublicClassProjectPeople.setText(dataList.get(position).getTeacherName());
            }

            //  时间段
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // Start and end times are rebuilt from the initYearAddDate(0) prefix joined to
            // everything from index 11 of each formatted timestamp. They are parsed back to
            // milliseconds with dataOne, so only the part after index 11 comes from the item.
            String dateStrTime = DialogUtils.initYearAddDate(0);
            String mStartDate = DateUtils.timet(String.valueOf(dataList.get(position).getStartTime()));
            String mEndDate = DateUtils.timet(String.valueOf(dataList.get(position).getEndTime()));
            long mStartTime = DateUtils.dataOne(dateStrTime + mStartDate.substring(11));
            long mEndTime = DateUtils.dataOne(dateStrTime + mEndDate.substring(11));

            // Both bounds are inclusive: a current time exactly equal to the rebuilt start or end
            // counts as live.
            if ((timeInMillis >= mStartTime) && (timeInMillis <= mEndTime)) {
                //  正在直播
                classViewHolder.textClickStart.setBackgroundResource(R.drawable.text_public_class_goto_project);
                classViewHolder.textClickStart.setText(context.getResources().getString(R.string.text_start_project_live));
                classViewHolder.textClickStart.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                // Besides styling, this branch stores play status 2 in the item through
                // setPlay_status.
                classViewHolder.textPublicClassProjectStatus.setVisibility(View.VISIBLE);
                classViewHolder.textPublicClassProjectStatus.setText("正在上课");
                //  播放状态(当前状态 1、未开播 2、正在直播 3、直播结束)
                dataList.get(position).setPlay_status(2);

            } else if (timeInMillis < mStartTime) {
                //  未开始
                classViewHolder.textClickStart.setBackgroundResource(R.drawable.text_no_already_start);
                classViewHolder.textClickStart.setText(context.getResources().getString(R.string.text_no_start));
                classViewHolder.textClickStart.setTextColor(context.getResources().getColor(R.color.font_color_c2c2));
                // INVISIBLE hides the status label but keeps its space, unlike GONE.
                classViewHolder.textPublicClassProjectStatus.setVisibility(View.INVISIBLE);
                //  播放状态(当前状态 1、未开播 2、正在直播 3、直播结束)
                dataList.get(position).setPlay_status(1);
            } else {
                // Past the end time, a type containing "虚拟" gets the ended styling and
                // setIsxnhf(true) but no play status; any other type stores status 3 and uses the
                // playback styling. getType is called without a null check.
                if (dataList.get(position).getType().contains("虚拟")) {
                    //  已结束
                    classViewHolder.textClickStart.setBackgroundResource(R.drawable.text_no_already_start);
                    classViewHolder.textClickStart.setText(context.getResources().getString(R.string.text_no_start_over));
                    classViewHolder.textClickStart.setTextColor(context.getResources().getColor(R.color.font_color_c2c2));
                    dataList.get(position).setIsxnhf(true);
                } else {
                    classViewHolder.textClickStart.setText(context.getResources().getString(R.string.text_delivery_out_look));
                    classViewHolder.textClickStart.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    classViewHolder.textClickStart.setBackgroundResource(R.drawable.linear_project_list_delivery_one);
                    //  播放状态(当前状态 1、未开播 2、正在直播 3、直播结束)
                    dataList.get(position).setPlay_status(3);
                }


                // Both ended cases hide the status label and keep its space.
                classViewHolder.textPublicClassProjectStatus.setVisibility(View.INVISIBLE);

            }

    }

    /**
     * The holder's fields are filled by ButterKnife in the constructor and read by
     * onBindViewHolder on each bind.
     */
    class ClassViewHolder extends BaseItemClickAdapter<CurriculumOpenClassTodayData.DataBean>.BaseItemHolder {

        @BindView(R.id.simple_public_class_img)
        SimpleDraweeView simplePublicClassImg;
        @BindView(R.id.text_public_class_project_status)
        TextView textPublicClassProjectStatus;
        @BindView(R.id.text_public_class_project_name)
        TextView textPublicClassProjectName;
        @BindView(R.id.text_public_class_project_time)
        TextView textPublicClassProjectTime;
        @BindView(R.id.text_public_class_project_people)
        TextView textPublicClassProjectPeople;
        @BindView(R.id.text_click_start)
        TextView textClickStart;

        ClassViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
