/*
 * Lists calendar months, one CalendarListData per row. Each row shows a heading made from the
 * month number and a seven-column grid of day cells drawn by ItemDayLearningAdapter. The grid's
 * layout manager and adapter are created anew on each bind and filled with that month's day data.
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
import com.college.sound.krypton.entitty.CalendarListData;
import com.college.sound.krypton.view.CustomGridLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

/**
 * Description: 学习日历
 */

public class LearningCalendarAdapter extends BaseItemClickAdapter<CalendarListData> {

    public LearningCalendarAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_learning_calendar_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new LearningCalendarViewHolder(itemView);
    }

    class LearningCalendarViewHolder extends BaseItemHolder {
        @BindView(R.id.text_learning_calendar_date)
        TextView textLearningCalendarDate;
        @BindView(R.id.recycler_item_calendar)
        MyRecyclerView recyclerItemCalendar;

        LearningCalendarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LearningCalendarViewHolder learningCalendarViewHolder = (LearningCalendarViewHolder) holder;
        // The month number is joined to "月" as is, so month 3 reads "3月"; no range check is made.
        learningCalendarViewHolder.textLearningCalendarDate.setText("" + dataList.get(position).getMonth() + "月");
        // Seven columns put one week on each grid row. The order of the day data decides which
        // column a date lands in; entries with day 0 or less draw as blank cells, so leading
        // blanks can shift the first date to the right weekday.
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(context, 7);
        customGridLayoutManager.setScrollEnabled(false);
        learningCalendarViewHolder.recyclerItemCalendar.setLayoutManager(customGridLayoutManager);
        // A fresh day adapter per bind keeps a recycled row from showing the previous month's
        // days.
        ItemDayLearningAdapter itemDayLearningAdapter = new ItemDayLearningAdapter(context);
        learningCalendarViewHolder.recyclerItemCalendar.setAdapter(itemDayLearningAdapter);
        itemDayLearningAdapter.addData(dataList.get(position).getDayData());
    }

}
