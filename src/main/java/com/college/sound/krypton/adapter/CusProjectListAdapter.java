/*
 * Lists the live sessions of a course plan and styles each row by comparing its start and end
 * times with the current clock. A tap sends the user to the live room or to its replay. A tap on a
 * live, upcoming or replayable row runs initLiveDetails, which fetches the plan's live address. On
 * success it calls initCommonCcUser, which registers the viewer with the live service and, on an
 * ok result, logs into the DWLive or DWLiveReplay SDK and opens the player activity. The liveid
 * and recordid fields carry replay ids from the tap to that second request, and intent_map is
 * cleared and refilled at each step.
 */
package com.college.sound.krypton.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.live.LivePlayBackActivity;
import com.college.sound.krypton.activity.live.LiveVideoActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CommonCcUserData;
import com.college.sound.krypton.entitty.CurriculumWebLivePlanDetailsData;
import com.college.sound.krypton.entitty.CurriculumWebSubjectLiveData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.Calendar;

/**
 *  项目表 adapter
 */
public class CusProjectListAdapter extends BaseItemClickAdapter<CurriculumWebSubjectLiveData.DataBean.DetailBean.PlanBean> {
    /**
     * Optional listener; when set, onBindViewHolder calls it with the position of each row shown
     * as locked.
     */
    private onClickMyTextView onClickMyTextView;
    public CusProjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_cus_project_list_adapter;
    }

    @Override
    public BaseItemHolder getViewHolder(View view) {
        return new CusProjectListViewHolder(view);
    }

    /**
     * Row holder; ButterKnife.bind fills the annotated fields from the item layout, so every id
     * must exist there.
     */
    class CusProjectListViewHolder extends BaseItemHolder {
        @BindView(R.id.text_project_list_type_name)
        TextView textProjectListTypeName;
        @BindView(R.id.text_study_project_live_title)
        TextView textStudyProjectLiveTitle;     //标题
        @BindView(R.id.text_study_project_live_date)
        TextView textStudyProjectLiveDate;      //日期
        @BindView(R.id.text_no_start)
        TextView textNoStart;      //直播状态标签
        @BindView(R.id.linear_study_project_live_title)
        LinearLayout linearStudyProjectLiveTitle;
        @BindView(R.id.text_project_list_cache)
        TextView textProjectListCache;        //缓存按钮
        @BindView(R.id.text_study_project_live_status)
        TextView textStudyProjectLiveStatus;    //学习状态
        @BindView(R.id.images_project_not_unlocked)
        ImageView imagesProjectNotUnlocked;     //锁
        @BindView(R.id.view_cus_project_list)
        View viewCusProjectList;
        @BindView(R.id.mShadowLayout)
        ShadowLayout mShadowLayout;

        CusProjectListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on getViewHolder returning only this holder type.
        CusProjectListViewHolder  mHolder = (CusProjectListViewHolder ) holder;
        // The type-name label is hidden on every row.
        mHolder.textProjectListTypeName.setVisibility(View.GONE);
        // The title is set when the name passes strIsnull and cleared otherwise.
        if (DialogUtils.strIsnull(dataList.get(position).getTimeName())){
            mHolder.textStudyProjectLiveTitle.setText(dataList.get(position).getTimeName());
        } else {
            mHolder.textStudyProjectLiveTitle.setText("");
        }
        //日期
        if (DialogUtils.strIsnull(DateUtils.timedate(String.valueOf(dataList.get(position).getStartTime())))){
            mHolder.textStudyProjectLiveDate.setVisibility(View.VISIBLE);
            // The start time is formatted twice, once for the check and once for display, and the
            // first five characters of the result are dropped.
            mHolder.textStudyProjectLiveDate.setText(DateUtils.timedate(String.valueOf(dataList.get(position).getStartTime())).substring(5));
        }else {
            mHolder.textStudyProjectLiveDate.setVisibility(View.GONE);
        }

        Calendar cal = Calendar.getInstance();
        long currentTimeMillis = cal.getTimeInMillis();
        long startTimeMillis =  dataList.get(position).getStartTime();
        // With start 1000 and end 2000, now 1500 gives type 1 (live) and now 2500 gives type 2
        // (ended). Now 500 gives type 3 when DateUtils.isSameData reports the same day, else type
        // 4 (locked). Both bounds are inclusive, so now equal to 1000 or 2000 still counts as
        // live.
        long endTimeMillis = dataList.get(position).getEndTime();
        /**
         * 状态判断
         */
        final int type ;
        // A recycled holder starts unlocked, without a badge, whatever it showed before.
        mHolder.textStudyProjectLiveTitle.setTextColor(context.getResources().getColor(R.color.font_color_33));
        mHolder.imagesProjectNotUnlocked.setVisibility(View.GONE);
        mHolder.textStudyProjectLiveStatus.setVisibility(View.VISIBLE);
        mHolder.textNoStart.setVisibility(View.GONE);
        //是否在直播中
        if (startTimeMillis <= currentTimeMillis && currentTimeMillis <= endTimeMillis) {
            //正在直播
            type = 1;
            // Live. The extra label is shown only in this branch and the upcoming one, which is
            // why it is hidden before the checks.
            mHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live_status));
            mHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
            mHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_live);
            mHolder.textNoStart.setVisibility(View.VISIBLE);
            mHolder.textNoStart.setText("正在直播");
            mHolder.textNoStart.setBackgroundResource(R.drawable.text_live_video_start);
            mHolder.textNoStart.setTextColor(context.getResources().getColor(R.color.font_color_fa64));

        } else if (currentTimeMillis > endTimeMillis) {
            //跟离结束时间，已经下播了
            type = 2;
            // Ended: only the status badge changes, and the extra label stays hidden from the
            // reset.
            mHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_delivery_out_look));
            mHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
            mHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_delivery);
        } else {
            //判断是否是今天，还没直播
            if (DateUtils.isSameData(String.valueOf(currentTimeMillis), String.valueOf(startTimeMillis))){
                //即将直播
                type = 3;
                // Upcoming today: same badge style as live, with its own label text and colors.
                mHolder.textStudyProjectLiveStatus.setText(context.getResources().getString(R.string.text_start_project_live));
                mHolder.textStudyProjectLiveStatus.setTextColor(context.getResources().getColor(R.color.font_color_ff));
                mHolder.textStudyProjectLiveStatus.setBackgroundResource(R.drawable.linear_project_list_live);
                mHolder.textNoStart.setVisibility(View.VISIBLE);
                mHolder.textNoStart.setText("即将开始");
                mHolder.textNoStart.setBackgroundResource(R.drawable.text_no_start);
                mHolder.textNoStart.setTextColor(context.getResources().getColor(R.color.font_color_6578ff));
            } else {
                //未解锁
                type = 4;
                //还不能学习
                mHolder.textStudyProjectLiveTitle.setTextColor(context.getResources().getColor(R.color.font_color_99));
                // Locked: the title is greyed, the lock icon shown and the status badge hidden.
                mHolder.imagesProjectNotUnlocked.setVisibility(View.VISIBLE);
                mHolder.textStudyProjectLiveStatus.setVisibility(View.GONE);
                // The callback fires whenever a locked row is bound, so it can run more than once
                // for one position as rows come back into view.
                if (onClickMyTextView != null){
                    onClickMyTextView.myTextViewClick(position);
                }
            }

        }


        // type is final and captured with the bind-time position, so a tap acts on the state
        // worked out when the row was bound, not on the clock at tap time.
        mHolder.mShadowLayout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (type == 1 || type == 3){
                    //直播 || 即将直播
                    initLiveDetails(dataList.get(position).getId(),1);
                }else if (type == 2){
                    // A replay needs both the replay live id and the replay address; if either
                    // fails strIsnull, a toast is shown and no request starts.
                    if (DialogUtils.strIsnull(dataList.get(position).getBackLiveId()) && DialogUtils.strIsnull(dataList.get(position).getBackAddr())){
                        //回看
                        liveid =  dataList.get(position).getBackLiveId();
                        // liveid and recordid must be set before initLiveDetails, because
                        // initCommonCcUser reads them only later, when that request succeeds.
                        recordid = dataList.get(position).getBackAddr();
                        initLiveDetails(dataList.get(position).getId(),2);
                    }else {
                        ToastUtils.showToast(context,"暂无回放哦");
                    }
                }else {
                    //未解锁
                    ToastUtils.showToast(context,"还不能学习哦");
                }
            }
        });
    }

    /**
     * Fetches the plan's details by plan id. On success it passes the live address as the room id
     * to initCommonCcUser with the same type. If there is no data or the address fails strIsnull,
     * it only dismisses mLoading.
     */
    private void initLiveDetails(int plantId,final int type) {
        mLoading.show();
        // intent_map is shared across requests, so it is emptied before this request's single id
        // entry is added.
        intent_map.clear();
        intent_map.put("id",plantId);
        RxRequestManager.getInstance().getCurriculumWebLivePlanDetail(context, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String res) {
                mLoading.dismiss();
                CurriculumWebLivePlanDetailsData liveStudyDetail = JSON.parseObject(res, CurriculumWebLivePlanDetailsData.class);
                if (liveStudyDetail.getData() != null && DialogUtils.strIsnull(liveStudyDetail.getData().getLive().getLiveAddr())) {
                    //CC用户
                    initCommonCcUser(liveStudyDetail.getData().getLive().getLiveAddr(),type);
                }

            }
        });
    }


    /**
     * Replay ids passed from the tap handler to initCommonCcUser and the replay login. They keep
     * their last values and are sent only when type is 2.
     */
    private String liveid;
    private String recordid;
    /**
     * 注册CC平台用户数据 并且进入直播平台
     *
     * @param roomid 直播间id
     * @param type 1 正在直播 2 回看
     */
    private void initCommonCcUser(String roomid,final int type) {
        mLoading.show();
        intent_map.clear();
        // Only the replay request carries liveid and recordid; both kinds send the room, the user
        // id and the stored phone value as viewer name.
        if (type == 2){
            intent_map.put("liveid", liveid);
            intent_map.put("recordid", recordid);
        }
        intent_map.put("roomid", roomid);
        intent_map.put("userid", BaseApplication.getInstance().CC_USER_ID);
        intent_map.put("viewername", BaseApplication.getSharedHelper().getValue("phone"));
        RxRequestManager.getInstance().postCurriculumAdminCommonCcUser(context, intent_map, RxRequestManager.getInstance().new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String res) {
                mLoading.dismiss();
                CommonCcUserData ccUserData = JSON.parseObject(res, CommonCcUserData.class);
                // Any result other than ok only dismisses mLoading and shows no message.
                if (ccUserData.getResult().equals("ok")) {
                    if (type == 1){
                        LoginInfo loginInfo = new LoginInfo();
                        loginInfo.setRoomId(roomid);
                        loginInfo.setUserId(BaseApplication.getInstance().CC_USER_ID);
                        loginInfo.setViewerName(BaseApplication.getSharedHelper().getValue("phone"));
                        loginInfo.setViewerToken("111111");
                        // Login parameters and listener are registered first, then startLogin
                        // below runs the login; only its onLogin opens LiveVideoActivity.
                        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                            @Override
                            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                                //登陆成功
                                Log.e("live_login", "登录成功");
                                DialogUtils.switchTo(context, LiveVideoActivity.class);
                            }

                            @Override
                            public void onException(DWLiveException e) {
                                // A failed login is only logged, and the user stays on this list.
                                Log.e("live_login", "登录失败：" + e.getMessage());
                            }
                        }, loginInfo);
                        DWLive.getInstance().startLogin();
                    }else {
                        // Every type other than 1 lands here, and initLiveDetails is only called
                        // with 1 or 2, so this is the replay login.
                        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();    //直播设置传入的参数
                        replayLoginInfo.setUserId(BaseApplication.getInstance().CC_USER_ID);     //userId
                        replayLoginInfo.setRoomId(roomid);                 //roomId
                        replayLoginInfo.setLiveId(liveid);                 //liveId
                        replayLoginInfo.setRecordId(recordid);             //recordId
                        replayLoginInfo.setViewerName(BaseApplication.getSharedHelper().getValue("phone"));            //用户昵称
                        replayLoginInfo.setViewerToken("111111");//用户验证token
                        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                            @Override
                            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                                //登陆成功
                                intent_map.clear();
                                // intent_map is reused to carry the record id as the extra for
                                // LivePlayBackActivity, replacing the request parameters.
                                intent_map.put("recordId", replayLoginInfo.getRecordId());
                                DialogUtils.switchTo(context, LivePlayBackActivity.class, intent_map);
                            }

                            @Override
                            public void onException(DWLiveException e) {
                                //登陆失败
                                Log.e("reply", "登录失败：" + e.getMessage());
                            }

                        }, replayLoginInfo);
                        DWLiveReplay.getInstance().startLogin();
                    }

                }
            }
        });
    }

    /**
     * Must be set before rows are bound to receive locked-row callbacks; null turns them off.
     */
    public void setOnClickMyTextView(onClickMyTextView onClickMyTextView){
        this.onClickMyTextView = onClickMyTextView;
    }

    /**
     * Receives the position of a row bound in the locked state.
     */
    public interface onClickMyTextView {
        void myTextViewClick(int position);

    }
}
