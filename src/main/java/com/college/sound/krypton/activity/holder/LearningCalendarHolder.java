/*
 * Builds a scrolling study calendar of month blocks. initData loads a local month list, binds the
 * views and wires an adapter, then requests the user's study calendar. When the response arrives,
 * the month list is changed in place: matching days get a completion status, today's cell is
 * flagged, and blank cells are put before each month's first day. The list is then handed to the
 * adapter and scrolled to the current month. Tapping the left title area ends the activity.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.adapter.LearningCalendarAdapter;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.entitty.CalendarListData;
import com.college.sound.krypton.entitty.CurriculumWebStudyCalendarData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.CalendarUtils;
import com.college.sound.krypton.utils.CalenderCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class LearningCalendarHolder extends BaseHolder {
    private LearningCalendarViewHolder calendarViewHolder;
    private LearningCalendarAdapter calendarAdapter;
    /**
     * Month list from CalenderCode. The response callback edits it in place and then passes it to
     * the adapter as its data.
     */
    private List<CalendarListData> old_calendar_list_date;
    /**
     * These are written only by smoothMoveToPosition's far-scroll branch.
     */
    private int mToPosition;
    private boolean mShouldScroll;

    public LearningCalendarHolder(Context context, View mView) {
        super(context, mView);
    }

    @Override
    public void initData() {
        // The order matters: the list and views must exist before initStudyCalendar, because its
        // callback writes both the list and the RecyclerView.
        super.initData();
        old_calendar_list_date = new ArrayList<>();
        old_calendar_list_date.clear();
        old_calendar_list_date.addAll(CalenderCode.getCalendarListJson());

        // ButterKnife fills the holder's fields from mView. Any field used below depends on this
        // call.
        calendarViewHolder = new LearningCalendarViewHolder(mView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        calendarViewHolder.recyclerCalendar.setLayoutManager(linearLayoutManager);
        calendarAdapter = new LearningCalendarAdapter(mContext);
        calendarViewHolder.recyclerCalendar.setAdapter(calendarAdapter);

        initStudyCalendar();
        calendarViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
    }

    private void initStudyCalendar() {
        // The loading dialog is dismissed at the start of onSuccessResponse.
        mLoading.show();
        intent_map.clear();
        // intent_map is cleared first, so this request carries no parameters set by this holder.
        RxRequestManager.getInstance().getCurriculumWebStudyCalendarMine(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String baseDto) {
                mLoading.dismiss();
                CurriculumWebStudyCalendarData studyCalendar = JSON.parseObject(baseDto, CurriculumWebStudyCalendarData.class);

                // With no data, a null calendar or an empty calendar, the day count and status
                // marking are skipped. Today's flag, padding and scrolling still run.
                if (studyCalendar.getData() != null
                        && studyCalendar.getData().getCalendar() != null
                        && studyCalendar.getData().getCalendar().size() >= 1) {
                    //当前月学习天数
                    calendarViewHolder.textLearnDayNum.setText("" + studyCalendar.getData().getThisMonthLearnDay());
                    // Each server entry is compared with every day cell of every month by its ymd
                    // string. For example, 20 entries against 12 months of about 30 days each make
                    // about 7,200 comparisons. A match is not followed by a break, so any cell
                    // with the same string is updated too.
                    for (int i = 0; i < studyCalendar.getData().getCalendar().size(); i++) {
                        for (int j = 0; j < old_calendar_list_date.size(); j++) {
                            for (int k = 0; k < old_calendar_list_date.get(j).getDayData().size(); k++) {

                                if (studyCalendar.getData().getCalendar().get(i).getDay().equals(old_calendar_list_date.get(j).getDayData().get(k).getYmd_str())) {
                                    // A completed day gets status 3, a studied but unfinished day
                                    // gets status 2, and a day with no match keeps its earlier
                                    // status.
                                    if (studyCalendar.getData().getCalendar().get(i).isIsCompleted())
                                        old_calendar_list_date.get(j).getDayData().get(k).setStatus(3);
                                    else
                                        old_calendar_list_date.get(j).getDayData().get(k).setStatus(2);

                                }
                            }
                        }
                    }
                }
                //标记当天

                for (int i = 0; i < old_calendar_list_date.size(); i++) {
                    // Only the month whose year and month equal CalendarUtils' current values is
                    // scanned. In it, the cell whose day equals today's day gets is_today 2.
                    if (old_calendar_list_date.get(i).getYear() == CalendarUtils.getYear() && old_calendar_list_date.get(i).getMonth() == CalendarUtils.getMonth()) {
                        for (int j = 0; j < old_calendar_list_date.get(i).getDayData().size(); j++) {
                            if (old_calendar_list_date.get(i).getDayData().get(j).getDay() == CalendarUtils.getDay())
                                old_calendar_list_date.get(i).getDayData().get(j).setIs_today(2);

                        }

                    }
                }


                //设置默认日历样式显示
                CalendarListData.CalendarDayData defDayData = new CalendarListData.CalendarDayData();
                // Day 0 marks a blank cell. This single object is inserted at every padded
                // position of every month, so all blank cells share one instance.
                defDayData.setDay(0);
                for (int i = 0; i < old_calendar_list_date.size(); i++) {
                    // getWeek_day of the first real day decides how many blank cells go in front,
                    // so the month grid starts in the right column: Monday adds one blank, Saturday adds
                    // six, and any other value adds none. This throws if a month's day list is
                    // empty.
                    switch (old_calendar_list_date.get(i).getDayData().get(0).getWeek_day()) {
                        case Calendar.MONDAY://星期一
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            break;
                        case Calendar.TUESDAY://星期二
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(1, defDayData);
                            break;
                        case Calendar.WEDNESDAY:
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(1, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(2, defDayData);
                            break;
                        case Calendar.THURSDAY:
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(1, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(2, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(3, defDayData);
                            break;
                        case Calendar.FRIDAY:
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(1, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(2, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(3, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(4, defDayData);
                            break;
                        case Calendar.SATURDAY:
                            old_calendar_list_date.get(i).getDayData().add(0, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(1, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(2, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(3, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(4, defDayData);
                            old_calendar_list_date.get(i).getDayData().add(5, defDayData);
                            break;
                    }
                }

                // Old adapter rows are cleared before the edited month list is added, so each
                // response replaces the shown months rather than adding to them.
                if (calendarAdapter != null && calendarAdapter.getDataList() != null)
                    calendarAdapter.getDataList().clear();
                calendarAdapter.addData(old_calendar_list_date);
                for (int i = 0; i < calendarAdapter.getDataList().size(); i++) {

                    // For the current month's index i, scrollToPositionWithOffset(i, 0) puts that
                    // month's top at the top of the list.
                    if (calendarAdapter.getDataList().get(i).getYear() == CalendarUtils.getYear() && calendarAdapter.getDataList().get(i).getMonth() == CalendarUtils.getMonth()) {

                        calendarViewHolder.recyclerCalendar.scrollToPosition(i);
                        LinearLayoutManager mLayoutManager =
                                (LinearLayoutManager) calendarViewHolder.recyclerCalendar.getLayoutManager();
                        // The cast holds because initData set a LinearLayoutManager on this
                        // RecyclerView.
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                    }
                }

            }
        });
    }

    /**
     * Scrolls to a position according to where it sits against the visible children. If it is
     * before the first visible item, smoothScrollToPosition is used. If it is already visible, the
     * list is scrolled by that child's top offset so it aligns at the top. If it is after the last
     * visible item, smoothScrollToPosition is used, and the position and a flag are stored in
     * mToPosition and mShouldScroll.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，且在最后一个可见项之前
            int movePosition = position - firstItem;
            // Child index is the position minus the first visible position. For example, position
            // 5 with firstItem 3 gives child 2, and the list scrolls by child 2's getTop().
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // In this branch, smoothScrollToPosition stops once the item is visible, which may be
            // at the bottom edge. The target and flag are recorded here.
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        // Only the left title area is handled: a tap ends the activity.
        if (view.getId() == R.id.linear_main_title_left) {
            endActivity();
        }
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the
     * generated view binding. Each id must exist under the given view.
     */
    static class LearningCalendarViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.text_learn_day_num)
        TextView textLearnDayNum;
        @BindView(R.id.linear_calendar_top)
        LinearLayout linearCalendarTop;
        @BindView(R.id.recycler_calendar)
        RecyclerView recyclerCalendar;

        LearningCalendarViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
