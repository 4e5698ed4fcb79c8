/*
 * Binds live-session items to rows and classifies each one while binding. An item whose
 * select_type is 2 shows the empty body. Any other item shows its title and is sorted by whether
 * it starts today, whether it is booked and whether it has ended; that choice picks the visible
 * panel, status text, colour and background. The chosen state is written back onto the item as a
 * select_type code from 3 to 6, so later reads of that item see the state found at its last bind.
 * Taps on the card go to the listener held by BaseItemClickAdapter, with the bound position.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumWebHomeWorkLivePlanData;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lihang.ShadowLayout;

import java.util.Calendar;

public class StudyProjectLiveAdapter extends BaseItemClickAdapter<CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean> {

    public StudyProjectLiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new StudyProjectLiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyProjectLiveViewHolder viewHolder = (StudyProjectLiveViewHolder) holder;

        // Code 2 is the only value that skips classification. The codes written below are 3 to 6,
        // so an item reaches this branch again only if something else sets 2.
        if (dataList.get(position).getSelect_type() == 2) {
            viewHolder.relativeHaveMsg.setVisibility(View.GONE);
            viewHolder.relativeHaveNoMsg.setVisibility(View.VISIBLE);
        } else {
            viewHolder.relativeHaveMsg.setVisibility(View.VISIBLE);
            viewHolder.relativeHaveNoMsg.setVisibility(View.GONE);
            viewHolder.textStudyProjectLiveTitle.setText(dataList.get(position).getName());
            // The device clock is compared in the same unit as the item's start and end times.
            // DateUtils.isSameData receives both values as decimal strings.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long startTime = dataList.get(position).getStartTime();
            long endTime = dataList.get(position).getEndTime();
            //判断开始时间和当前时间是不是一天
            if (DateUtils.isSameData(String.valueOf(currentTime), String.valueOf(startTime))) {
                //已报名
                if (dataList.get(position).isIsOrder()) {
                    //小于结束时间
                    if (currentTime <= endTime) {
                        //已开播未结束
                        viewHolder.linearNoAlreadyStarted.setVisibility(View.GONE);
                        // Reached when the item is booked and currentTime is at most endTime. The
                        // start time is not compared, so on the start day a booked row takes code
                        // 3 at any time up to and including endTime.
                        viewHolder.linearAlreadyStarted.setVisibility(View.VISIBLE);
                        viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_login_click_status);
                        viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live));
                        viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                        dataList.get(position).setSelect_type(3);
                    } else {
                        //已结束
                        viewHolder.linearNoAlreadyStarted.setVisibility(View.VISIBLE);
                        // Booked, on the start day, with currentTime past endTime. The row shows
                        // the start date with its first five characters dropped and takes code 4.
                        viewHolder.linearAlreadyStarted.setVisibility(View.GONE);
                        viewHolder.textAlreadyStartedDate.setText(DateUtils.timedate(String.valueOf(dataList.get(position).getStartTime())).substring(5));
                        viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_out_look));
                        viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                        viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_delivery);
                        dataList.get(position).setSelect_type(4);
                    }
                } else {
                    //未预约
                    viewHolder.linearNoAlreadyStarted.setVisibility(View.VISIBLE);
                    viewHolder.linearAlreadyStarted.setVisibility(View.GONE);
                    viewHolder.textAlreadyStartedDate.setText("");
                    viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_out_yy));
                    viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_one);
                    // Code 6: not booked, set both here and in the other-day branch. Today's row
                    // shows no date, whatever the recycled holder showed.
                    dataList.get(position).setSelect_type(6);
                }
            } else {
                // Any day other than the start day, earlier or later, lands here. The date from
                // DateUtils.timedate is shown with its first five characters cut, so that string
                // must be at least five characters long.
                viewHolder.linearNoAlreadyStarted.setVisibility(View.VISIBLE);
                viewHolder.linearAlreadyStarted.setVisibility(View.GONE);
                viewHolder.textAlreadyStartedDate.setText(DateUtils.timedate(String.valueOf(dataList.get(position).getStartTime())).substring(5));
                // A booked item on another day gets code 5 and the muted status style. An unbooked
                // one gets the same code 6 and styling as the unbooked same-day case.
                if (dataList.get(position).isIsOrder()) {
                    //未开播已预约
                    viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_no_already_start);
                    viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_dtudy_live_status));
                    viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_c2c2));
                    dataList.get(position).setSelect_type(5);
                } else {
                    //未预约
                    viewHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_out_yy));
                    viewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    viewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_one);
                    dataList.get(position).setSelect_type(6);
                }
            }
        }

        // NoDoubleClickListener filters repeat taps before onNoDoubleClick runs. The position is
        // the one captured at this bind, and nothing is sent when no listener is set.
        viewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (listener != null) {
                    listener.onItemClick(position, view);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_study_project_live_adapter;
    }

    /**
     * onBindViewHolder sets both relativeHaveMsg and relativeHaveNoMsg on every bind, and both
     * started and not-started panels whenever it classifies an item. A recycled holder therefore
     * never keeps the other member of a pair visible.
     */
    class StudyProjectLiveViewHolder extends BaseItemHolder {
        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;
        @BindView(R.id.images_live_broadcast_goto)
        ImageView imagesLiveBroadcastGoto;
        @BindView(R.id.text_live_broadcast_status)
        TextView textLiveBroadcastStatus;
        @BindView(R.id.linear_already_started)
        LinearLayout linearAlreadyStarted;
        @BindView(R.id.text_already_started_date)
        TextView textAlreadyStartedDate;
        @BindView(R.id.linear_no_already_started)
        LinearLayout linearNoAlreadyStarted;
        @BindView(R.id.text_study_project_live_status)
        TextView textStudyProjectLiveStatus;
        @BindView(R.id.relative_have_msg)
        RelativeLayout relativeHaveMsg;
        @BindView(R.id.relative_have_no_msg)
        RelativeLayout relativeHaveNoMsg;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        StudyProjectLiveViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
