/*
 * Runs the network steps needed to join a CC live room or watch a recorded replay. Two entry
 * points, initLivePlanAttend (records attendance) and initLiveDetails (fetches the live plan),
 * both lead into initCommonCcUser. That method registers the viewer with the app server and, if
 * the server answers "ok", logs into the CC SDK for live (type 1) or replay (any other type). A
 * successful SDK login opens LiveVideoActivity or LivePlayBackActivity. The loading dialog and
 * parameter map are shared by every step and by the replay login callback.
 */
package com.college.sound.krypton.activity.live.network;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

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
import com.college.sound.krypton.activity.live.LivePlayBackActivity;
import com.college.sound.krypton.activity.live.LiveVideoActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.entitty.CommonCcUserData;
import com.college.sound.krypton.entitty.CurriculumWebHomeWorkLivePlanData;
import com.college.sound.krypton.entitty.CurriculumWebLivePlanDetailsData;
import com.college.sound.krypton.entitty.UserWebSmsData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.DialogUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

//直播相关网络请求
public class LiveVideoNetWorkUtils {
    /**
     * Supplied by the caller and shown at the start of every request; only the success callbacks
     * dismiss it.
     */
    private Dialog mLoading;
    private Context mContext;
    /**
     * Reused for every request and for the replay navigation extras, and cleared first each time,
     * so its contents always belong to the most recent step.
     */
    public HashMap<String, Object> intent_map;

    //输入参数容器
    public LiveVideoNetWorkUtils(Dialog mLoading, Context mContext) {
        this.mLoading = mLoading;
        this.mContext = mContext;
        intent_map = new HashMap<>();
    }

    //直播考勤
    public void initLivePlanAttend(final CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean liveBean, final int type) {
        mLoading.show();
        intent_map.clear();
        intent_map.put("orderId", liveBean.getOrderId());
        // On success this always joins as live (type 1), using the address stored on the bean
        // rather than one fetched from the server.
        RxRequestManager.getInstance().postCurriculumWebHomeworkLivePlanAttend(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                UserWebSmsData data = JSON.parseObject(response, UserWebSmsData.class);
                // The response must carry both code 200 and a true success flag before the login
                // continues.
                if (data.getCode() == 200 && data.isSuccess()) {
                    initCommonCcUser(liveBean.getLiveAddr(), liveBean, 1);
                }
            }
        });
    }

    //直播详情
    public void initLiveDetails(final CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean liveBean, final int type) {
        mLoading.show();
        intent_map.clear();
        intent_map.put("id", liveBean.getId());
        RxRequestManager.getInstance().getCurriculumWebLivePlanDetail(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                // Three outcomes: a null data body does nothing, a null live entry shows a toast,
                // and a live address rejected by strIsnull also does nothing.
                CurriculumWebLivePlanDetailsData data = JSON.parseObject(response, CurriculumWebLivePlanDetailsData.class);
                if (data.getData() != null) {
                    if (data.getData().getLive() != null) {
                        if (DialogUtils.strIsnull(data.getData().getLive().getLiveAddr())) {
                            // Uses the address returned by the server, not the one on the bean,
                            // and passes the caller's type through unchanged.
                            initCommonCcUser(data.getData().getLive().getLiveAddr(), liveBean, type);
                        }
                    } else {
                        ToastUtils.showToast(mContext, "数据异常");
                    }
                }
            }
        });
    }

    //网校直播获取登录信息至CC,type;1:直播 2回放
    public void initCommonCcUser(final String liveAddr, final CurriculumWebHomeWorkLivePlanData.DataBean.LiveBean liveBean, final int type) {
        mLoading.show();
        intent_map.clear();
        // Only replay (type 2) adds the recorded live id and record id; room id, user id and
        // viewer name are sent for both modes.
        if (type == 2) {
            intent_map.put("liveid", liveBean.getBackLiveId());
            intent_map.put("recordid", liveBean.getBackAddr());
        }
        intent_map.put("roomid", liveAddr);
        intent_map.put("userid", BaseApplication.getInstance().CC_USER_ID);
        // The viewer name is the stored "phone" value, the same value the SDK logins below use.
        intent_map.put("viewername", BaseApplication.getSharedHelper().getValue("phone"));
        RxRequestManager.getInstance().postCurriculumAdminCommonCcUser(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                CommonCcUserData data = JSON.parseObject(response, CommonCcUserData.class);
                // The SDK login starts only when the server result equals "ok"; any other result
                // ends the flow silently.
                if (data.getResult().equals("ok")) {
                    if (type == 1) {
                        //登录直播
                        LoginInfo loginInfo = new LoginInfo();
                        // The login info repeats the room, user and viewer values just registered
                        // with the server, so the SDK session matches that registration.
                        loginInfo.setRoomId(liveAddr);
                        loginInfo.setUserId(BaseApplication.getInstance().CC_USER_ID);
                        loginInfo.setViewerName(BaseApplication.getSharedHelper().getValue("phone"));
                        loginInfo.setViewerToken("111111");
                        // The listener and parameters must be set before startLogin, which reads
                        // them; the activity opens only inside onLogin.
                        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
                            @Override
                            public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                                Log.e("live_login", "登录成功");
                                //登录成功的回调
                                DialogUtils.switchTo(mContext, LiveVideoActivity.class);
                            }

                            // A failed login is only logged: no toast appears and no screen opens.
                            @Override
                            public void onException(DWLiveException e) {
                                //登录失败的回调
                                Log.e("live_login", "登录失败：" + e.getMessage());
                            }
                        }, loginInfo);
                        //参数设置完成后启动登录
                        DWLive.getInstance().startLogin();

                    } else {
                        // Replay login also needs the live id and record id, both taken from the
                        // bean, as in the server request above.
                        ReplayLoginInfo replayLoginInfo = new ReplayLoginInfo();
                        replayLoginInfo.setUserId(BaseApplication.getInstance().CC_USER_ID);
                        replayLoginInfo.setRoomId(liveAddr);
                        replayLoginInfo.setLiveId(liveBean.getBackLiveId());
                        replayLoginInfo.setRecordId(liveBean.getBackAddr());
                        replayLoginInfo.setViewerName(BaseApplication.getSharedHelper().getValue("phone"));
                        replayLoginInfo.setViewerToken("111111");
                        //监听参数设置
                        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                            @Override
                            public void onException(DWLiveException e) {
                                //登录失败
                                Log.e("reply", "登录失败：" + e.getMessage());
                            }

                            @Override
                            public void onLogin(TemplateInfo templateInfo, Marquee marquee) {
                                //登录成功
                                intent_map.clear();
                                // The shared map is reused as navigation extras, so
                                // LivePlayBackActivity receives the record id under "recordId".
                                intent_map.put("recordId", replayLoginInfo.getRecordId());
                                DialogUtils.switchTo(mContext, LivePlayBackActivity.class, intent_map);
                            }
                        }, replayLoginInfo);
                        //参数设置完成后启动登录
                        DWLiveReplay.getInstance().startLogin();
                    }
                }
            }
        });
    }
}
