/*
 * Drives the study-project page: it binds the page's views, loads the stored curriculum's
 * subjects, then one subject's detail and upcoming live sessions, and fills the teacher, live and
 * main lists plus the progress ring and start-date banner from the responses. initData must run
 * first; initDateView then shows an empty-state panel or calls initSubjectList, which picks a
 * subject and calls initSubjectTwoList and initHomeworkLivePlan. The chosen ids persist in
 * shared-helper keys, while select_curr_id, wxCode and effective_time carry response values to
 * initClick. Each request clears and refills the inherited intent_map before sending.
 */
package com.college.sound.krypton.fragment.holder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.BookLiveBroadcastActivity;
import com.college.sound.krypton.activity.live.network.LiveVideoNetWorkUtils;
import com.college.sound.krypton.adapter.ProjectCutItemAdapter;
import com.college.sound.krypton.adapter.StudyProjectListAdapter;
import com.college.sound.krypton.adapter.StudyProjectLiveAdapter;
import com.college.sound.krypton.adapter.StudyProjectPlanAdapter;
import com.college.sound.krypton.adapter.StudyProjectTimetableAdapter;
import com.college.sound.krypton.adapter.SystemCourseHeadAdapter;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.base.BaseItemClickAdapter;
import com.college.sound.krypton.entitty.CurriculumSubjectListData;
import com.college.sound.krypton.entitty.CurriculumWebHomeWorkLivePlanData;
import com.college.sound.krypton.entitty.CurriculumWebSubjectLiveData;
import com.college.sound.krypton.entitty.CurriculumWebSubjectPlanData;
import com.college.sound.krypton.entitty.LivePlanOrderLiveData;
import com.college.sound.krypton.entitty.SubjectDetailBroadCastDara;
import com.college.sound.krypton.entitty.UserWebStudentLoginInfoData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DateUtils;
import com.college.sound.krypton.utils.DialogUtils;
import com.college.sound.krypton.utils.MyNestedScrollView;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.view.CircularProgressView;
import com.college.sound.krypton.view.CustomLinearLayoutManager;
import com.lihang.ShadowLayout;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;
import com.lannerio.sent.basic.utils.ToastCopyWxUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

public class MainTwoStudyProjectHolder extends BaseHolder {

    private StudyProjectViewHolder studyProjectViewHolder;
    /**
     * Optional receiver for the nested scroll offset; it is read at each scroll event, so it can
     * be registered after initData.
     */
    protected onCallScrollListener scrollListener;
    /**
     * is_two_subject and is_two_subject_position record whether, and at which index,
     * initSubjectList found the stored subject id in the response; -1 means no match has been
     * found yet.
     */
    private boolean is_two_subject = false;
    private int is_two_subject_position = -1;
    private SystemCourseHeadAdapter headAdapter;
    private StudyProjectLiveAdapter projectLiveAdapter;
    /**
     * select_curr_id is the id of the subject last loaded by a detail request or picked in the
     * dialog, and initClick checks its lock state; mToPosition is the row a pending smooth scroll
     * still has to align.
     */
    private int select_curr_id, mToPosition;
    /**
     * Effective date in epoch milliseconds from the last curriculum that showed the banner; it
     * stays 0 until one loads.
     */
    private long effective_time;
    /**
     * Copied to the clipboard by the copy button; null until a curriculum that shows the banner
     * supplies it.
     */
    private String wxCode;
    /**
     * The most recently built subject picker, kept so the cancel button and item clicks can
     * dismiss it.
     */
    private Dialog study_cut_dialog;
    private StudyProjectListAdapter projectListAdapter;
    private StudyProjectPlanAdapter projectPlanAdapter;
    private StudyProjectTimetableAdapter timetableAdapter;
    /**
     * Set when a target row lay below the visible range; the scroll listener in initData then
     * finishes the move once scrolling stops.
     */
    private boolean mShouldScroll;
    /**
     * Subjects of the current curriculum, replaced on each non-empty list response; the picker
     * dialog shows them and initClick searches them for select_curr_id.
     */
    private List<CurriculumSubjectListData.DataBean> subject_dialog_list = new ArrayList<>();
    private LiveVideoNetWorkUtils netWorkUtils;

    public MainTwoStudyProjectHolder(Context context, View view) {
        super(context, view);
        // netWorkUtils receives the base holder's loading indicator and context, and handles
        // joining or replaying sessions clicked in the live list.
        netWorkUtils = new LiveVideoNetWorkUtils(mLoading, mContext);
    }

    /**
     * Host pager set by initViewPager; the empty-state tip switches it to page 1, so it must be
     * set before that tip is clicked.
     */
    public ViewPager viewpagerProject;

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        // Every later method reads views through studyProjectViewHolder, so initData must run
        // before initDateView or any request.
        studyProjectViewHolder = new StudyProjectViewHolder(mView);
        initRecycler();
        // Forwards every vertical offset of the nested scroll view to scrollListener when one is
        // registered.
        studyProjectViewHolder.myNestedScroll.setOnScrollListener(scrollY -> {
            if (scrollListener != null) {
                scrollListener.onScrollListener(scrollY);
            }
        });

        studyProjectViewHolder.recyclerStudyProjectList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second half of smoothMoveToPosition's far-target case: once the first smooth
                // scroll settles, the target is visible, so the repeat call aligns its top;
                // clearing the flag first keeps the repeat from looping.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false;
                    smoothMoveToPosition(studyProjectViewHolder.recyclerStudyProjectList, mToPosition);
                }
            }
        });
    }

    /**
     * 控制显示未开课/开课时间表
     */
    public void initDateView() {
        // The stored curriculum id decides the panel: when it passes DialogUtils.strIsnull the
        // timetable panel is shown and subjects load, otherwise the no-date panel shows and its
        // tip leads to pager page 1.
        if (DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"))) {
            studyProjectViewHolder.linearMainProjectTableHaveDate.setVisibility(View.VISIBLE);
            studyProjectViewHolder.linearMainProjectTableHaveNoDate.setVisibility(View.GONE);
            initSubjectList();
        } else {
            studyProjectViewHolder.linearMainProjectTableHaveDate.setVisibility(View.GONE);
            studyProjectViewHolder.linearMainProjectTableHaveNoDate.setVisibility(View.VISIBLE);
            studyProjectViewHolder.textSelectTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpagerProject.setCurrentItem(1);
                }
            });
        }
    }

    /**
     * 学员获取当前课程的所有开播课程回放列表
     */
    private void initHomeworkLivePlan(int subjectId) {
        // intent_map is shared by every request here, so it is cleared before the subject id is
        // put in.
        intent_map.clear();
        intent_map.put("subjectId", subjectId);
        // The callback is an inner instance of the request manager's AbstractNetCallBack; only the
        // success path is overridden here.
        RxRequestManager.getInstance().getCurriculumWebHomeworkLivePlanMine(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                Log.e("zoulin", response);
                CurriculumWebHomeWorkLivePlanData data = JSON.parseObject(response, CurriculumWebHomeWorkLivePlanData.class);
                // A null or empty group list hides the whole live section.
                if (data.getData() == null || data.getData().size() < 1) {
                    studyProjectViewHolder.linearMyTaskProjectLive.setVisibility(View.GONE);
                    return;
                }
                // Only groups of type future are used; each such group replaces the adapter's
                // contents, so with several future groups the last one decides, and a future group
                // with no sessions hides the section.
                for (int i = 0; i < data.getData().size(); i++) {
                    if (data.getData().get(i).getType().equals("future")) {
                        if (data.getData().get(i).getLive() != null && data.getData().get(i).getLive().size() >= 1) {
                            studyProjectViewHolder.linearMyTaskProjectLive.setVisibility(View.VISIBLE);
                            if (null != projectLiveAdapter && projectLiveAdapter.getDataList().size() >= 1) {
                                projectLiveAdapter.getDataList().clear();
                            }
                            projectLiveAdapter.addData(data.getData().get(i).getLive());
                            if (null != projectLiveAdapter.getDataList() && projectLiveAdapter.getDataList().size() >= 1) {
                                for (int j = 0; j < projectLiveAdapter.getDataList().size(); j++) {
                                    // The booking tip ends visible when any session has
                                    // select_type 6: earlier non-matching rows set it gone, the
                                    // first match sets it visible and stops the loop. Sessions of
                                    // types 2 and 6 leave it visible; types 2 and 3 leave it gone.
                                    if (projectLiveAdapter.getDataList().get(j).getSelect_type() == 6) {
                                        studyProjectViewHolder.viewBookLiveBroadcastTips.setVisibility(View.VISIBLE);
                                        break;
                                    } else {
                                        studyProjectViewHolder.viewBookLiveBroadcastTips.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else {
                            studyProjectViewHolder.linearMyTaskProjectLive.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化所有课程
     */
    public void initSubjectList() {
        intent_map.clear();
        // The curriculum id is read from the same shared key that initDateView checked.
        intent_map.put("curriculumId", BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"));
        RxRequestManager.getInstance().getCurriculumWebSubjectList(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                CurriculumSubjectListData data = JSON.parseObject(response, CurriculumSubjectListData.class);
                // The timetable panel is shown on any successful response, even when the subject
                // list turns out empty.
                studyProjectViewHolder.linearMainProjectTableHaveDate.setVisibility(View.VISIBLE);
                studyProjectViewHolder.linearMainProjectTableHaveNoDate.setVisibility(View.GONE);
                // An empty subject list leaves subject_dialog_list, the detail views and the lists
                // as they were.
                if (data.getData() == null || data.getData().size() < 1) {
                    return;
                }

                subject_dialog_list.clear();
                subject_dialog_list.addAll(data.getData());

                // When no stored subject id passes the check, the first subject is chosen and its
                // id is stored, so later calls find it.
                if (!DialogUtils.strIsnull(BaseApplication.getSharedHelper().getValue("fragment_select_two_subject_id"))) {
                    is_two_subject = false;
                    BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "" + data.getData().get(0).getId());
                    initHomeworkLivePlan(data.getData().get(0).getId());
                    initSubjectTwoList(data.getData().get(0));
                } else {
                    // Searches for the stored subject id as a string; for a stored "42" and ids 10
                    // and 42 the loop stops at index 1. Without a match the first subject is
                    // loaded, but the stored id is left unchanged.
                    for (int i = 0; i < data.getData().size(); i++) {
                        if (String.valueOf(data.getData().get(i).getId()).equals(BaseApplication.getSharedHelper().getValue("fragment_select_two_subject_id"))) {
                            is_two_subject = true;
                            is_two_subject_position = i;
                            break;
                        } else {
                            is_two_subject = false;
                        }
                    }
                    if (is_two_subject) {
                        initHomeworkLivePlan(data.getData().get(is_two_subject_position).getId());
                        initSubjectTwoList(data.getData().get(is_two_subject_position));
                    } else {
                        initHomeworkLivePlan(data.getData().get(0).getId());
                        initSubjectTwoList(data.getData().get(0));
                    }
                }
            }
        });
    }

    /**
     * Runs once from initData and wires the three recyclers; the main list gets its adapter later
     * in initSubjectTwoList, depending on the subject's type.
     */
    private void initRecycler() {
        headAdapter = new SystemCourseHeadAdapter(mContext);
        // Teacher heads scroll horizontally.
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(mContext);
        headLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        studyProjectViewHolder.recyclerStudyProjectHead.setLayoutManager(headLayoutManager);
        studyProjectViewHolder.recyclerStudyProjectHead.setAdapter(headAdapter);

        // Live sessions also scroll horizontally; the projectLiveAdapter created here is the one
        // the live-plan and booking responses update.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setScrollEnabled(true);
        studyProjectViewHolder.recyclerStudyProjectLive.setLayoutManager(linearLayoutManager);
        projectLiveAdapter = new StudyProjectLiveAdapter(mContext);
        studyProjectViewHolder.recyclerStudyProjectLive.setAdapter(projectLiveAdapter);
        projectLiveAdapter.setOnItemClickListener(new BaseItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // The action depends on each session's select_type; type 1 does nothing, and any
                // value outside 1 to 6 is ignored.
                switch (projectLiveAdapter.getDataList().get(position).getSelect_type()) {
                    //预约的直播
                    case 1:
                        break;
                    //预约的回放
                    case 2:
                        DialogUtils.switchTo(mContext, BookLiveBroadcastActivity.class);
                        break;
                    //直播中
                    case 3:
                        // Times are epoch milliseconds, so 300000 is five minutes: a session
                        // starting in 10 minutes gives 600000 and only shows the not-started
                        // toast, while one starting in 3 minutes (180000) or already started goes
                        // to netWorkUtils to join.
                        long curTime = Calendar.getInstance().getTimeInMillis();
                        if (projectLiveAdapter.getDataList().get(position).getStartTime() - curTime >= 300000) {
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_live_homework_no_start));
                        } else {
                            netWorkUtils.initLivePlanAttend(projectLiveAdapter.getDataList().get(position), position);
                        }
                        break;
                    //直播（无直播）
                    case 4:
                        //回放 非云端
                        if (DialogUtils.strIsnull(projectLiveAdapter.getDataList().get(position).getBackLiveId()) && DialogUtils.strIsnull(projectLiveAdapter.getDataList().get(position).getBackAddr())) {
                            // Replay is requested from the live address with mode 2 only when both
                            // replay fields pass DialogUtils.strIsnull; otherwise the unavailable
                            // toast shows.
                            netWorkUtils.initCommonCcUser(projectLiveAdapter.getDataList().get(position).getLiveAddr(), projectLiveAdapter.getDataList().get(position), 2);
                        } else {
                            //预约的回放(无回放)
                            ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_live_video_have_appointment_no));
                        }
                        break;
                    //预约的直播(无直播)
                    case 5:
                        ToastUtils.showToast(mContext, mContext.getResources().getString(R.string.text_no_have_live_start));
                        break;
                    //预约直播
                    case 6:
                        // Booking first fetches the student's login info, then posts the order
                        // with that student's id and nickname.
                        initLoginInfo(position);
                        break;
                }
            }
        });

        // The main list is vertical; its adapter is chosen per subject type in initSubjectTwoList.
        CustomLinearLayoutManager listLayoutManager = new CustomLinearLayoutManager(mContext);
        listLayoutManager.setScrollEnabled(true);
        listLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        studyProjectViewHolder.recyclerStudyProjectList.setLayoutManager(listLayoutManager);

        // These three views, together with the picker's cancel text, are the ids initClick
        // handles.
        studyProjectViewHolder.textStudyProjectCut.setOnClickListener(click_listener);
        studyProjectViewHolder.linearBookLiveBroadcast.setOnClickListener(click_listener);
        studyProjectViewHolder.imagesProjectCopyWxNew.setOnClickListener(click_listener);

    }

    /**
     * 我的预约直播信息
     *
     * @param position
     */
    public void initLoginInfo(int position) {
        // The request sends an empty map; only the callback uses position, to pick the session.
        intent_map.clear();
        RxRequestManager.getInstance().getUserWebStudentLoginInfo(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                UserWebStudentLoginInfoData data = JSON.parseObject(response, UserWebStudentLoginInfoData.class);
                if (data.getData() == null) {
                    return;
                }

                // position indexes the live list as it was when clicked; that session's id becomes
                // homeworkLiveId in the booking request.
                initLivePlanOrderLive(position, projectLiveAdapter.getDataList().get(position).getId(), data.getData().getId(), data.getData().getNickName());

            }
        });
    }

    /**
     * 预约直播课程
     *
     * @param position
     * @param liveId
     */
    private void initLivePlanOrderLive(int position, int liveId, int studentId, String nickName) {
        intent_map.clear();
        intent_map.put("homeworkLiveId", liveId);
        intent_map.put("studentId", studentId);
        intent_map.put("studentName", nickName);
        RxRequestManager.getInstance().postCurriculumWebHomeworkLivePlanOrderLive(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                LivePlanOrderLiveData data = JSON.parseObject(response, LivePlanOrderLiveData.class);
                if (data.getData() == null) {
                    return;
                }

                // A successful booking stores the returned order id on the row and marks it
                // booked, then redraws only that row.
                projectLiveAdapter.getDataList().get(position).setOrderId(data.getData().getId());
                projectLiveAdapter.getDataList().get(position).setIsOrder(true);
                projectLiveAdapter.notifyItemChanged(position);

                // Recomputes the booking tip the same way as the live-plan response: visible when
                // any session still has select_type 6.
                if (null != projectLiveAdapter.getDataList() && projectLiveAdapter.getDataList().size() >= 1) {
                    for (int i = 0; i < projectLiveAdapter.getDataList().size(); i++) {
                        if (projectLiveAdapter.getDataList().get(i).getSelect_type() == 6) {
                            studyProjectViewHolder.viewBookLiveBroadcastTips.setVisibility(View.VISIBLE);
                            break;
                        } else {
                            studyProjectViewHolder.viewBookLiveBroadcastTips.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 初始化单个课程
     */
    public void initSubjectTwoList(CurriculumSubjectListData.DataBean bean) {
        // Picks the list mode from the curriculum type string: the first marker selects the live
        // list, the second selects the plan list when the subject has a plan and the timetable
        // list when not. A type with neither marker changes nothing. The adapter is attached
        // before its request starts, so each callback finds it non-null.
        if (bean.getCurriculumType().contains("直")) {
            // The list shows this mode's adapter again when the type switches back.
            if (projectListAdapter == null) {
                projectListAdapter = new StudyProjectListAdapter(mContext);
            }
            studyProjectViewHolder.recyclerStudyProjectList.setAdapter(projectListAdapter);
            subjectBroadcastingDetailLive(bean);
        } else if (bean.getCurriculumType().contains("录")) {
            if (bean.isHasPlan()) {
                //直接从detail 循环判断日期就可以
                if (projectPlanAdapter == null) {
                    projectPlanAdapter = new StudyProjectPlanAdapter(mContext);
                }
                studyProjectViewHolder.recyclerStudyProjectList.setAdapter(projectPlanAdapter);
                subjectBroadcastingDetailPlan(bean);
            } else {
                if (timetableAdapter == null) {
                    timetableAdapter = new StudyProjectTimetableAdapter(mContext);
                }
                studyProjectViewHolder.recyclerStudyProjectList.setAdapter(timetableAdapter);
                subjectBroadcastingDetail(bean);
            }
        }
    }

    /**
     * 课程集合直播课程的接口
     *
     * @param bean
     */
    private void subjectBroadcastingDetailLive(CurriculumSubjectListData.DataBean bean) {
        // Live mode hides the timetable tip, fills title, date, teachers and progress from the
        // subject, replaces the live list with the detail, and updates the start-date banner.
        intent_map.clear();
        intent_map.put("subjectId", bean.getId());
        RxRequestManager.getInstance().getCurriculumWebSubjectDetailLive(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                studyProjectViewHolder.textProjectTimetableTips.setVisibility(View.GONE);
                CurriculumWebSubjectLiveData data = JSON.parseObject(response, CurriculumWebSubjectLiveData.class);
                if (data.getData() == null) {
                    return;
                }

                if (data.getData().getSubject() != null) {
                    select_curr_id = data.getData().getSubject().getId();
                    // Title and date are overwritten only when the value passes
                    // DialogUtils.strIsnull, so otherwise the previous subject's text stays.
                    if (DialogUtils.strIsnull(data.getData().getSubject().getName()))
                        studyProjectViewHolder.textStudyProjectTitle.setText(data.getData().getSubject().getName());
                    if (DialogUtils.strIsnull(data.getData().getSubject().getCreateTime()))
                        studyProjectViewHolder.textStudyProjectDate.setText(DialogUtils.getTwoHaveDate(data.getData().getSubject().getCreateTime()));
                    if (data.getData().getSubject().getTeacher() != null && data.getData().getSubject().getTeacher().size() >= 1) {
                        // Teachers are replaced only when the new list has at least one entry; an
                        // empty list leaves the previous heads shown.
                        if (headAdapter != null && null != headAdapter.getDataList() && headAdapter.getDataList().size() >= 1) {
                            headAdapter.getDataList().clear();
                        }
                        headAdapter.addData(data.getData().getSubject().getTeacher());
                    }

                    // completeRate drives both the ring and the label: 35 gives a 35% label in the
                    // font_color_6578ff color, while 0 uses font_color_99.
                    studyProjectViewHolder.progressStudyProject.setProgress(data.getData().getSubject().getCompleteRate());
                    studyProjectViewHolder.textProgressStudyProjectNum.setText(data.getData().getSubject().getCompleteRate() + "%");

                    if (data.getData().getSubject().getCompleteRate() > 0) {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
                    } else {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_99));
                    }
                }

                if (data.getData().getDetail() != null ){
                    if(null != projectListAdapter && null != projectListAdapter.getDataList() && projectListAdapter.getDataList().size() >= 1){
                        projectListAdapter.getDataList().clear();
                    }
                    // The detail replaces the live list's rows.
                    projectListAdapter.addData(data.getData().getDetail());
                }

                if (data.getData().getCurriculum() != null) {
                    // Only curricula whose goods type contains this marker show the start-date
                    // banner and supply wxCode and effective_time. Others hide the banner.
                    if (data.getData().getCurriculum().getGoodsTypeName().contains("系统")) {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.VISIBLE);
                        // The effective date string goes through DateUtils.timedate and
                        // DialogUtils.getHaveDate, and the same text is embedded in the banner
                        // sentence.
                        studyProjectViewHolder.textProjectTipsDate.setText(DialogUtils.getHaveDate(DateUtils.timedate(data.getData().getCurriculum().getEffectiveDate())));
                        studyProjectViewHolder.textProjectTipsContentDate.setText("课程将于" + DialogUtils.getHaveDate(DateUtils.timedate(data.getData().getCurriculum().getEffectiveDate())) + "正式开始");
                        wxCode = data.getData().getCurriculum().getWxCode();
                        // EffectiveDate is expected to be a numeric epoch-millisecond string;
                        // effective_time is later reformatted for the locked-subject toast.
                        effective_time = Long.parseLong(data.getData().getCurriculum().getEffectiveDate());
                    } else {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                    }
                } else {
                    studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 课程集合日常规划课程的接口
     *
     * @param bean
     */
    private void subjectBroadcastingDetailPlan(CurriculumSubjectListData.DataBean bean) {
        intent_map.clear();
        intent_map.put("subjectId", bean.getId());
        RxRequestManager.getInstance().getCurriculumWebSubjectDetailPlan(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                CurriculumWebSubjectPlanData data = JSON.parseObject(response, CurriculumWebSubjectPlanData.class);
                studyProjectViewHolder.textProjectTimetableTips.setVisibility(View.GONE);
                if (data.getData() == null) {
                    return;
                }

                if (data.getData().getSubject() != null) {
                    select_curr_id = data.getData().getSubject().getId();
                    if (DialogUtils.strIsnull(data.getData().getSubject().getName()))
                        studyProjectViewHolder.textStudyProjectTitle.setText(data.getData().getSubject().getName());
                    // Here the date needs both createTime and planTime to pass the check, though
                    // only createTime is shown.
                    if (DialogUtils.strIsnull(data.getData().getSubject().getCreateTime()) && DialogUtils.strIsnull(data.getData().getSubject().getPlanTime()))
                        studyProjectViewHolder.textStudyProjectDate.setText(DialogUtils.getTwoHaveDate(data.getData().getSubject().getCreateTime()));
                    if (data.getData().getSubject().getTeacher() != null && data.getData().getSubject().getTeacher().size() >= 1) {
                        if (headAdapter != null && null != headAdapter.getDataList() && headAdapter.getDataList().size() >= 1) {
                            headAdapter.getDataList().clear();
                        }
                        headAdapter.addData(data.getData().getSubject().getTeacher());
                    }

                    studyProjectViewHolder.progressStudyProject.setProgress(data.getData().getSubject().getCompleteRate());
                    studyProjectViewHolder.textProgressStudyProjectNum.setText(data.getData().getSubject().getCompleteRate() + "%");

                    if (data.getData().getSubject().getCompleteRate() > 0) {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
                    } else {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_99));
                    }
                }

                if(data.getData().getDetail() != null) {
                    // When the plan list already has rows, only the row at the application's
                    // select_project_study_position is refreshed, and only if both lists reach
                    // that index; an empty list takes the whole detail. With position 3 and seven
                    // rows in each list, row 3 gets the new day name, date and plan and is
                    // redrawn; with only three rows nothing changes.
                    if (null != projectPlanAdapter && null != projectPlanAdapter.getDataList() && projectPlanAdapter.getDataList().size() >= 1) {
                        if (projectPlanAdapter.getDataList().size() > BaseApplication.getInstance().getSelect_project_study_position() && data.getData().getDetail().size() > BaseApplication.getInstance().getSelect_project_study_position()) {
                            projectPlanAdapter.getDataList().get(BaseApplication.getInstance().getSelect_project_study_position()).setDayName(data.getData().getDetail().get(BaseApplication.getInstance().getSelect_project_study_position()).getDayName());
                            projectPlanAdapter.getDataList().get(BaseApplication.getInstance().getSelect_project_study_position()).setDateTime(data.getData().getDetail().get(BaseApplication.getInstance().getSelect_project_study_position()).getDateTime());
                            projectPlanAdapter.getDataList().get(BaseApplication.getInstance().getSelect_project_study_position()).setPlan(data.getData().getDetail().get(BaseApplication.getInstance().getSelect_project_study_position()).getPlan());
                            projectPlanAdapter.notifyItemChanged(BaseApplication.getInstance().getSelect_project_study_position());
                        }
                    } else {
                        projectPlanAdapter.addData(data.getData().getDetail());
                    }

                    // Rows are compared with today by formatted date, not by exact time, and every
                    // row dated today triggers smoothMoveToPosition.
                    long curr_time = Calendar.getInstance().getTimeInMillis();
                    for (int i = 0; i < projectPlanAdapter.getDataList().size(); i++) {
                        if (DialogUtils.getHaveDate(DateUtils.timedate(String.valueOf(projectPlanAdapter.getDataList().get(i).getDateTime()))).equals(DialogUtils.getHaveDate(DateUtils.timedate(String.valueOf(curr_time))))) {
                            smoothMoveToPosition(studyProjectViewHolder.recyclerStudyProjectList, i);
                        }
                    }
                }

                if (data.getData().getCurriculum() != null) {
                    if (data.getData().getCurriculum().getGoodsTypeName().contains("系统")) {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.VISIBLE);
                        wxCode = data.getData().getCurriculum().getWxCode();
                        effective_time = Long.parseLong(data.getData().getCurriculum().getEffectiveDate());
                        studyProjectViewHolder.textProjectTipsDate.setText(DialogUtils.getHaveDate(DateUtils.timedate(data.getData().getCurriculum().getEffectiveDate())));
                        studyProjectViewHolder.textProjectTipsContentDate.setText("课程将于" + DialogUtils.getHaveDate(DateUtils.timedate(data.getData().getCurriculum().getEffectiveDate())) + "正式开始");
                    } else {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                    }
                } else {
                    studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                }

            }
        });
    }


    /**
     * Scrolls so that row position ends at the top. Before the first visible row,
     * smoothScrollToPosition suffices. Within the visible range it scrolls by that child's top:
     * with rows 3 to 7 visible and target 5, child 2's top offset is scrolled. Past the last
     * visible row, smoothScrollToPosition only brings it to the bottom edge, so mToPosition and
     * mShouldScroll ask the idle listener in initData to call again and finish the alignment.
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
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;

            // movePosition indexes the attached children, so it is bounds-checked against
            // getChildCount.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    /**
     * 课程集合课程的接口
     *
     * @param bean
     */
    private void subjectBroadcastingDetail(CurriculumSubjectListData.DataBean bean) {
        intent_map.clear();
        intent_map.put("subjectId", bean.getId());
        RxRequestManager.getInstance().getCurriculumWebSubjectDetail(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                SubjectDetailBroadCastDara detailData = JSON.parseObject(response, SubjectDetailBroadCastDara.class);
                if (detailData.getData() == null) {
                    return;
                }
                if (null != detailData.getData().getSubject()) {
                    // Timetable mode is the only one that shows the timetable tip; select_curr_id
                    // follows whichever detail response arrives last.
                    select_curr_id = detailData.getData().getSubject().getId();
                    studyProjectViewHolder.textProjectTimetableTips.setVisibility(View.VISIBLE);
                    if (DialogUtils.strIsnull(detailData.getData().getSubject().getName()))
                        studyProjectViewHolder.textStudyProjectTitle.setText(detailData.getData().getSubject().getName());
                    if (DialogUtils.strIsnull(detailData.getData().getSubject().getCreateTime()))
                        studyProjectViewHolder.textStudyProjectDate.setText(DialogUtils.getTwoHaveDate(detailData.getData().getSubject().getCreateTime()));
                    if (detailData.getData().getSubject().getTeacher() != null && detailData.getData().getSubject().getTeacher().size() >= 1) {
                        if (headAdapter != null && null != headAdapter.getDataList() && headAdapter.getDataList().size() >= 1) {
                            headAdapter.getDataList().clear();
                        }
                        headAdapter.addData(detailData.getData().getSubject().getTeacher());
                    }

                    studyProjectViewHolder.progressStudyProject.setProgress(detailData.getData().getSubject().getCompleteRate());
                    studyProjectViewHolder.textProgressStudyProjectNum.setText(detailData.getData().getSubject().getCompleteRate() + "%");
                    if (detailData.getData().getSubject().getCompleteRate() > 0) {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_6578ff));
                    } else {
                        studyProjectViewHolder.textProgressStudyProjectNum.setTextColor(mContext.getResources().getColor(R.color.font_color_99));
                    }
                }
                // The timetable list is replaced by the detail, so an empty detail empties it.
                if (detailData.getData().getDetail() != null) {
                    if (null != timetableAdapter && null != timetableAdapter.getDataList() && timetableAdapter.getDataList().size() >= 1) {
                        timetableAdapter.getDataList().clear();
                    }
                    timetableAdapter.addData(detailData.getData().getDetail());
                }

                if (detailData.getData().getCurriculum() != null) {
                    if (detailData.getData().getCurriculum().getGoodsTypeName().contains("系统")) {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.VISIBLE);
                        wxCode = detailData.getData().getCurriculum().getWxCode();
                        effective_time = Long.parseLong(detailData.getData().getCurriculum().getEffectiveDate());
                        studyProjectViewHolder.textProjectTipsDate.setText(DialogUtils.getHaveDate(DateUtils.timedate(detailData.getData().getCurriculum().getEffectiveDate())));
                        studyProjectViewHolder.textProjectTipsContentDate.setText("课程将于" + DialogUtils.getHaveDate(DateUtils.timedate(detailData.getData().getCurriculum().getEffectiveDate())) + "正式开始");
                    } else {
                        studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                    }
                } else {
                    studyProjectViewHolder.linearBottomProjectTips.setVisibility(View.GONE);
                }


            }
        });
    }

    /**
     * 点击
     */
    @Override
    public void initClick(View view) {
        super.initClick(view);
        switch (view.getId()) {
            case R.id.text_study_project_cut:
                // is_free becomes 1 only when select_curr_id is found in subject_dialog_list and
                // that subject is unlocked; a missing or locked subject keeps 0 and shows the
                // start-date toast instead of the picker.
                int is_free = 0;
                for (int i = 0; i < subject_dialog_list.size(); i++) {
                    if (subject_dialog_list.get(i).getId() == select_curr_id) {
                        if (!subject_dialog_list.get(i).isIsLock()) {
                            is_free = 1;//可以筛选
                        } else {
                            is_free = 0;
                        }
                        break;
                    }
                }
                if (is_free != 0) {
                    cutProjectDialog();
                } else {
                    // effective_time is 0 until a qualifying curriculum has loaded, and the toast
                    // formats whatever value it holds.
                    ToastUtils.showToast(mContext, "预计开课时间为：" + DialogUtils.getTwoHaveDate(DateUtils.timedate(effective_time + "")) + "，在这之前，你可以先添加班主任老师微信哦！");
                }
                break;
            case R.id.text_cancel:
                // The cancel text belongs to the picker, so the dialog may not exist yet.
                if(study_cut_dialog != null) {
                    study_cut_dialog.dismiss();
                }
                break;
            case R.id.linear_book_live_broadcast:
                DialogUtils.switchTo(mContext, BookLiveBroadcastActivity.class);
                break;
            case R.id.images_project_copy_wx_new:
                // wxCode is copied only when it passes DialogUtils.strIsnull; before any
                // banner-showing curriculum loads it is null and the error toast shows.
                if (DialogUtils.strIsnull(wxCode)) {
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(wxCode);
                    ToastCopyWxUtils.showToast(mContext);
                } else {
                    ToastUtils.showToast(mContext, "老师微信出错，请联系客服");
                }
                break;
        }
    }

    /**
     * Launches the launcher activity of the named external package in a new task; mContext must be
     * an Activity for the cast, and an absent app only shows a toast.
     */
    public void intentWx() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            ((Activity) mContext).startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(mContext, "您没有安装微信，请前往应用市场安装微信");
        }
    }

    /**
     * Notice for locked subjects; outside touches do not close it, only the agree button, whose
     * listener suppresses double clicks.
     */
    private void noStartProjectDialog() {
        final Dialog no_start_dialog = new Dialog(mContext, R.style.MyUpdateDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_no_start, null);
        no_start_dialog.setContentView(inflate);
        no_start_dialog.setCanceledOnTouchOutside(false);
        inflate.findViewById(R.id.text_agree).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                no_start_dialog.dismiss();
            }
        });
        no_start_dialog.show();
    }

    /**
     * 选择科目弹窗
     */
    private void cutProjectDialog() {
        // Each call builds a new dialog and holder; study_cut_dialog then points at the newest
        // one, which the cancel and item handlers dismiss.
        study_cut_dialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_study_cut_layout, null);
        final ProjectCutViewHolder holder = new ProjectCutViewHolder(inflate);
        // The cancel text uses the shared click_listener, so initClick dismisses study_cut_dialog.
        holder.textCancel.setOnClickListener(click_listener);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setScrollEnabled(true);
        holder.recyclerStudyCut.setLayoutManager(layoutManager);
        ProjectCutItemAdapter cutAdapter = new ProjectCutItemAdapter(mContext);
        holder.recyclerStudyCut.setAdapter(cutAdapter);

        // The picker rows come from subject_dialog_list, so its positions are taken to match
        // cutAdapter's.
        if (null != subject_dialog_list && subject_dialog_list.size() >= 1) {
            cutAdapter.addData(subject_dialog_list);
        }

        cutAdapter.setOnItemClickListener((position, view) -> {
            // A locked subject opens the notice; an already selected one (select_type 2) only
            // closes the picker. Otherwise the previous selection is reset to 1, the new row is
            // set to 2, its id becomes select_curr_id and is stored, then its detail and live plan
            // are loaded.
            if (cutAdapter.getDataList().get(position).isIsLock()) {
                noStartProjectDialog();
            } else {
                if (subject_dialog_list.get(position).getSelect_type() != 2) {
                    //修改当前班级选中项
                    for (int j = 0; j < subject_dialog_list.size(); j++) {
                        if (subject_dialog_list.get(j).getSelect_type() == 2) {
                            subject_dialog_list.get(j).setSelect_type(1);
                        }
                    }

                    subject_dialog_list.get(position).setSelect_type(2);
                    select_curr_id = subject_dialog_list.get(position).getId();
                    // The plan list refreshes only one row of the subject it holds, so another
                    // subject's plan starts from an empty list.
                    if (projectPlanAdapter != null) projectPlanAdapter.getDataList().clear();
                    // Storing the id keeps this subject selected when initSubjectList runs again.
                    BaseApplication.getSharedHelper().setValue("fragment_select_two_subject_id", "" + cutAdapter.getDataList().get(position).getId());
                    initSubjectTwoList(cutAdapter.getDataList().get(position));
                    initHomeworkLivePlan(cutAdapter.getDataList().get(position).getId());
                }
            }
            // Every item click ends by closing the picker, including after the locked notice
            // opens.
            if(study_cut_dialog != null) {
                study_cut_dialog.dismiss();
            }

        });

        study_cut_dialog.setContentView(inflate);
        Window dialogWindow = study_cut_dialog.getWindow();
        // The picker is a full-width bottom sheet with a transparent window background and no
        // vertical offset.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        study_cut_dialog.show();
    }

    /**
     * Must be called before the empty-state tip in initDateView is clicked.
     */
    public void initViewPager(ViewPager viewpagerProject) {
        this.viewpagerProject = viewpagerProject;
    }

    /**
     * Callback type for setOnCallScrollListener; receives each scrollY from the nested scroll
     * view.
     */
    public interface onCallScrollListener {
        /**
         * 监听MyNestedScrollView摆动的距离
         *
         * @param scrollY 监听MyNestedScrollView摆动的距离
         */
        void onScrollListener(int scrollY);
    }

    public void setOnCallScrollListener(onCallScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class; any missing id fails there.
     */
    static class StudyProjectViewHolder {
        @BindView(R.id.text_study_project_title)
        TextView textStudyProjectTitle;
        @BindView(R.id.text_study_project_cut)
        TextView textStudyProjectCut;
        @BindView(R.id.linear_ps_content)
        LinearLayout linearPsContent;
        @BindView(R.id.text_study_project_date)
        TextView textStudyProjectDate;
        @BindView(R.id.recycler_study_project_head)
        MyRecyclerView recyclerStudyProjectHead;
        @BindView(R.id.progress_study_project)
        CircularProgressView progressStudyProject;
        @BindView(R.id.text_progress_study_project_num)
        TextView textProgressStudyProjectNum;
        @BindView(R.id.images_copy_teacher_wx)
        ImageView imagesCopyTeacherWx;
        @BindView(R.id.linear_no_have_start)
        LinearLayout linearNoHaveStart;
        @BindView(R.id.view_book_live_broadcast_tips)
        View viewBookLiveBroadcastTips;
        @BindView(R.id.linear_book_live_broadcast)
        LinearLayout linearBookLiveBroadcast;
        @BindView(R.id.recycler_study_project_live)
        MyRecyclerView recyclerStudyProjectLive;
        @BindView(R.id.linear_my_task_project_live)
        LinearLayout linearMyTaskProjectLive;
        @BindView(R.id.text_project_timetable_tips)
        TextView textProjectTimetableTips;
        @BindView(R.id.recycler_study_project_list)
        MyRecyclerView recyclerStudyProjectList;
        @BindView(R.id.text_project_tips_date)
        TextView textProjectTipsDate;
        @BindView(R.id.text_project_tips_content_date)
        TextView textProjectTipsContentDate;
        @BindView(R.id.images_project_copy_wx_new)
        ImageView imagesProjectCopyWxNew;
        @BindView(R.id.linear_bottom_project_tips)
        LinearLayout linearBottomProjectTips;
        @BindView(R.id.linear_main_project_table_have_date)
        LinearLayout linearMainProjectTableHaveDate;
        @BindView(R.id.text_select_tips)
        TextView textSelectTips;
        @BindView(R.id.linear_main_project_table_have_no_date)
        LinearLayout linearMainProjectTableHaveNoDate;
        @BindView(R.id.my_nested_scroll)
        MyNestedScrollView myNestedScroll;
        @BindView(R.id.shadowLayout_project_tips)
        ShadowLayout shadowLayout_project_tips;

        StudyProjectViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the picker layout; its cancel text is routed to initClick.
     */
    static class ProjectCutViewHolder {
        @BindView(R.id.recycler_study_cut)
        MyRecyclerView recyclerStudyCut;
        @BindView(R.id.text_cancel)
        TextView textCancel;

        ProjectCutViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
