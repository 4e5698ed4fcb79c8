/*
 * Lists live lessons with a status badge that depends on whether the lesson is booked, on whether
 * today is its start day, and on whether its end time has passed. onBindViewHolder picks one of
 * four badges and records the chosen case in the item through setSelect_type. Code that reads the
 * list after binding can therefore see which case each bound row fell into. A click on the row's
 * shadow layout forwards the bound position to the listener held by the base adapter.
 */
package com.college.sound.krypton.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class BookLiveBroadcastAdapter extends BaseItemClickAdapter<CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean> {

    public BookLiveBroadcastAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new BookLiveBroadcastViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        BookLiveBroadcastViewHolder bookLiveBroadcastViewHolder = (BookLiveBroadcastViewHolder) holder;

        bookLiveBroadcastViewHolder.textStudyProjectLiveTitle.setText(dataList.get(position).getName());
        // The start time is formatted by DateUtils.timedate and its first five characters are
        // dropped; a formatted string shorter than five characters would throw here.
        bookLiveBroadcastViewHolder.textAlreadyStartedDate.setText(DateUtils.timedate(String.valueOf(dataList.get(position).getStartTime())).substring(5));

        // nowTime is in epoch milliseconds and is compared directly with start and end, so both
        // must be epoch milliseconds too.
        long nowTime = Calendar.getInstance().getTimeInMillis();
        long beginTime = dataList.get(position).getStartTime();
        long overTime = dataList.get(position).getEndTime();

        // An unbooked lesson always shows "预约" and type 4, whatever its time.
        if (!dataList.get(position).isIsOrder()) {
            bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
            bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setText("预约");
            bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_one);
            dataList.get(position).setSelect_type(4);

        } else {
            // A booked lesson on its start day shows "上课" while now is at or before the end time,
            // even before the start. Example: start 09:00, end 10:00. At 08:00 that day the badge
            // is "上课" with type 1, and at 11:00 it is "回放" with type 2.
            if (DateUtils.isSameData(String.valueOf(nowTime), String.valueOf(beginTime))) {
                if (nowTime <= overTime) {
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setText("上课");
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_three);
                    dataList.get(position).setSelect_type(1);

                } else {
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setText("回放");
                    bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_one);
                    dataList.get(position).setSelect_type(2);

                }
            } else {
                // A booked lesson on any other day shows "已预约" with type 3, whether that day is
                // past or future.
                bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setText("已预约");
                bookLiveBroadcastViewHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.text_dtudy_live_status_two);
                dataList.get(position).setSelect_type(3);

            }
        }
        // The listener captures position as it was at bind time, and a null listener makes the
        // click do nothing.
        bookLiveBroadcastViewHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, v);
                }
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_book_live_broadcast_adapter;
    }

    @SuppressLint("NonConstantResourceId")
    class BookLiveBroadcastViewHolder extends BaseItemHolder {

        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;
        @BindView(R.id.text_already_started_date)
        TextView textAlreadyStartedDate;
        @BindView(R.id.linear_no_already_started)
        LinearLayout linearNoAlreadyStarted;
        @BindView(R.id.text_study_project_live_status)
        TextView textStudyProjectLiveStatus;
        @BindView(R.id.relative_have_msg)
        RelativeLayout relativeHaveMsg;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        BookLiveBroadcastViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
