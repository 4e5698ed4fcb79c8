/*
 * Draws the day cells of one calendar month, one CalendarDayData per cell. Each bind picks the
 * cell's text, background, text color and status icon from three values: the day number, the
 * status code and the is_today flag. LearningCalendarAdapter creates one of these adapters per
 * month row and fills it with that month's days.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CalendarListData;

/**
 * Description: 单日课程学习
 */

public class ItemDayLearningAdapter extends BaseItemClickAdapter<CalendarListData.CalendarDayData> {

    public ItemDayLearningAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_day_learning_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View itemView) {
        return new ItemDayLearningViewHolder(itemView);
    }

    /**
     * The day text and the icon are the only views that a bind changes.
     */
    class ItemDayLearningViewHolder extends BaseItemHolder {
        @BindView(R.id.text_day_learning_num)
        TextView textDayLearningNum;
        @BindView(R.id.text_learning_calendar_wait)
        ImageView textLearningCalendarWait;

        ItemDayLearningViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Draws one calendar cell. A day of 0 or less is treated as an empty cell, so its text,
     * background and icon are cleared.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemDayLearningViewHolder itemDayLearningViewHolder = (ItemDayLearningViewHolder) holder;
        if(dataList.get(position).getDay()>0){
            itemDayLearningViewHolder.textDayLearningNum.setText(dataList.get(position).getDay()+"");
            // Statuses 0, 2 and 3 share one rule: is_today equal to 2 gives the today background
            // with 6578ff text, and any other value gives the plain background with 66 text. A
            // status outside 0 to 3 matches no case, so only the day number changes, and the
            // background, color and icon stay as the recycled view last had them.
            switch (dataList.get(position).getStatus()){
                case 0:
                    if(dataList.get(position).getIs_today()==2){
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    }else{
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today_no);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_66));
                    }
                    itemDayLearningViewHolder.textLearningCalendarWait.setVisibility(View.GONE);
                    break;
                // Status 1 always gets the today look, whatever is_today holds, and hides the
                // icon.
                case 1:
                    itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today);
                    itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    itemDayLearningViewHolder.textLearningCalendarWait.setVisibility(View.GONE);
                    break;
                // For example, status 2 with is_today 1 gives the plain background, 66 text and a
                // visible icon drawn with text_learning_calendar_no.
                case 2:
                    if(dataList.get(position).getIs_today()==2){
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    }else{
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today_no);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_66));
                    }
                    itemDayLearningViewHolder.textLearningCalendarWait.setVisibility(View.VISIBLE);
                    itemDayLearningViewHolder.textLearningCalendarWait.setBackgroundResource(R.drawable.text_learning_calendar_no);
                    break;
                // Same as status 2 except for the icon drawable, text_learning_calendar_select.
                case 3:
                    if(dataList.get(position).getIs_today()==2){
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
                    }else{
                        itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(R.drawable.text_day_learning_today_no);
                        itemDayLearningViewHolder.textDayLearningNum.setTextColor(context.getResources().getColor(R.color.font_color_66));
                    }
                    itemDayLearningViewHolder.textLearningCalendarWait.setVisibility(View.VISIBLE);
                    itemDayLearningViewHolder.textLearningCalendarWait.setBackgroundResource(R.drawable.text_learning_calendar_select);
                    break;
            }
        } else {
            itemDayLearningViewHolder.textDayLearningNum.setText("");
            // Resource id 0 removes the background, so a blank cell shows no leftover highlight
            // from a recycled day.
            itemDayLearningViewHolder.textDayLearningNum.setBackgroundResource(0);
            itemDayLearningViewHolder.textLearningCalendarWait.setVisibility(View.GONE);
        }
    }
}
