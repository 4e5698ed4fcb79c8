/*
 * Shows the live sessions for the subject id held in shared preferences: it fetches every live
 * plan, flattens all their live entries into a single list and hands that list to
 * BookLiveBroadcastAdapter. A tap branches on the entry's select_type to join a live (only from
 * five minutes before its start), open a replay when both replay fields pass
 * DialogUtils.strIsnull, show a waiting toast, or book the live. Booking is a two-request chain:
 * the student's login info is fetched first, then its id and nick name are posted with the live
 * id, and the row is marked as ordered and redrawn. Every request shares BaseHolder's intent_map,
 * which each call clears before filling.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.live.network.LiveVideoNetWorkUtils;
import com.college.sound.krypton.adapter.BookLiveBroadcastAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumWebHomeWorkLivePlanData;
import com.college.sound.krypton.entitty.LivePlanOrderLiveData;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BookLiveBroadcastHolder extends BaseHolder {
    private BookLiveBroadcastAdapter broadcastAdapter;
    private BookLiveBroadcastViewHolder broadcastViewHolder;
    private LiveVideoNetWorkUtils netWorkUtils;
    private String recordid;
    private String liveid;

    public BookLiveBroadcastHolder(Context context, View view) {
        super(context, view);
        // Built in the constructor, before initData, so it is already available when the first row
        // is tapped.
        netWorkUtils = new LiveVideoNetWorkUtils(mLoading, mContext);
    }

    @Override
    public void initData() {
        super.initData();
        broadcastViewHolder = new BookLiveBroadcastViewHolder(mView);
        broadcastViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        broadcastViewHolder.textMainTopTitle.setText(mContext.getResources().getString(R.string.text_book_live_broadcast));
        broadcastViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(CustomLinearLayoutManager.VERTICAL);
        broadcastViewHolder.recyclerHaveLiveList.setLayoutManager(layoutManager);
        broadcastAdapter = new BookLiveBroadcastAdapter(mContext);
        broadcastViewHolder.recyclerHaveLiveList.setAdapter(broadcastAdapter);
        // The handler reads the tapped item straight from the adapter's data list, so position
        // must index that current list.
        broadcastAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                switch (broadcastAdapter.getDataList().get(position).getSelect_type()) {
                    case 1://直播
                        long date = Calendar.getInstance().getTimeInMillis();//获取当前时间
                        // Example: a start 10 minutes ahead gives 600000 ≥ 300000 and only shows a
                        // toast; 4 minutes ahead gives 240000 and attends; a start already passed
                        // gives a negative gap and also attends.
                        if (broadcastAdapter.getDataList().get(position).getStartTime() - date >= 5 * 60 * 1000) {//直播开始前5分钟内才可进入
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_live_homework_no_start));
                        } else {
                            netWorkUtils.initLivePlanAttend(broadcastAdapter.getDataList().get(position), position);
                        }
                        break;
                    case 2://回放
                        // A replay opens only when both the back live id and the back address pass
                        // DialogUtils.strIsnull; otherwise a toast is shown.
                        if (DialogUtils.strIsnull(broadcastAdapter.getDataList().get(position).getBackLiveId()) && DialogUtils.strIsnull(broadcastAdapter.getDataList().get(position).getBackAddr())) {
                            netWorkUtils.initLiveDetails(broadcastAdapter.getDataList().get(position), 2);
                        } else {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_live_video_have_appointment_no));
                        }
                        break;
                    case 3://待上课
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_live_video_have_appointment));
                        break;
                    case 4://预约直播
                        // Booking first needs the student's id and name, so it goes through
                        // initLoginInfo rather than posting straight away.
                        initLoginInfo(position);
                        break;
                    default:
                        break;
                }
            }
        });
        initHomeworkLivePlan();
    }

    /**
     * 获取学生信息后预约该条直播
     */
    public void initLoginInfo(int position) {
        // The loading dialog is dismissed inside the success callback.
        mLoading.show();
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String body) {
                Log.e("预约直播", body);
                mLoading.dismiss();
                UserWebStudentLoginInfoData infoData = JSON.parseObject(body, UserWebStudentLoginInfoData.class);
                // Without data the chain stops here and nothing is booked.
                if (infoData.getData() != null) {
                    // Passes the clicked row's live id together with the student's id and nick
                    // name to the booking request.
                    initLivePlanOrderLive(position, broadcastAdapter.getDataList().get(position).getId(), infoData.getData().getId(), infoData.getData().getNickName());
                }
            }
        });
    }

    /**
     * 预约直播，成功后刷新该条目
     */
    private void initLivePlanOrderLive(int position, int homeworkLiveId, int studentId, String studentName) {
        mLoading.show();
        intent_map.clear();
        // The booking request sends exactly these three keys, because the map was cleared just
        // before.
        intent_map.put("homeworkLiveId", homeworkLiveId);
        intent_map.put("studentId", studentId);
        intent_map.put("studentName", studentName);
        RxRequestManager.getInstance().postCurriculumWebHomeworkLivePlanOrderLive(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String body) {
                mLoading.dismiss();
                LivePlanOrderLiveData infoData = JSON.parseObject(body, LivePlanOrderLiveData.class);
                // On a successful booking, the row stores the returned order id and is flagged as
                // ordered.
                if (infoData.getData() != null) {
                    broadcastAdapter.getDataList().get(position).setOrderId(infoData.getData().getId());
                    broadcastAdapter.getDataList().get(position).setIsOrder(true);
                    // notifyItemChanged redraws only the booked row, not the whole list.
                    broadcastAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * 获取当前学科的直播计划列表
     */
    private void initHomeworkLivePlan() {
        intent_map.clear();
        // The subject id is whatever value is stored under this key in the shared helper when the
        // screen loads.
        intent_map.put("subjectId", BaseApplication.getSharedHelper().getValue("fragment_select_two_subject_id"));
        RxRequestManager.getInstance().getCurriculumWebHomeworkLivePlanMine(mContext, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String body) {
                CurriculumWebHomeWorkLivePlanData planData = JSON.parseObject(body, CurriculumWebHomeWorkLivePlanData.class);
                List<CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean> liveBeans = new ArrayList<>();
                // Example: two plans holding 3 and 0 lives give a list of 3; a plan with a null or
                // empty live list adds nothing.
                if (planData.getData() != null && planData.getData().size() >= 1) {//获取有多少直播计划
                    for (int i = 0; i < planData.getData().size(); i++) {//获取每个计划下有多少个直播条数
                        if (planData.getData().get(i).getLive() != null && planData.getData().get(i).getLive().size() >= 1) {
                            liveBeans.addAll(planData.getData().get(i).getLive());//获取每个计划下的列表
                        }
                    }
                    // Old rows are cleared so a reload replaces the list instead of appending to
                    // it.
                    if (broadcastAdapter != null && broadcastAdapter.getDataList().size() >= 1) {
                        broadcastAdapter.getDataList().clear();
                    }
                    // Only reached when at least one plan came back; an empty response leaves the
                    // adapter's earlier rows untouched.
                    broadcastAdapter.addData(liveBeans);
                }
            }
        });
    }

    /**
     * 点击事件
     */
    @Override
    public void initClick(View v) {
        // The base handling runs first; after that, the header's back area ends the activity, and
        // any other id is ignored.
        super.initClick(v);
        switch (v.getId()) {
            case R.id.linear_main_title_left:
                endActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the screen's views; each annotated field is filled by ButterKnife.bind and must match
     * the type of its view in the layout.
     */
    static class BookLiveBroadcastViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.recycler_have_live_list)
        MyRecyclerView recyclerHaveLiveList;
        @BindView(R.id.text_no_have_live_tips)
        TextView textNoHaveLiveTips;

        BookLiveBroadcastViewHolder(View view) {
            // The returned Unbinder is discarded, so the views stay bound for the life of this
            // holder.
            ButterKnife.bind(this, view);
        }
    }
}
