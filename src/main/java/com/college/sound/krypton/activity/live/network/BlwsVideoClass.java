/*
 * Fetches the details of an on-demand video, configures the PolyV SDK with credentials from the
 * server, and then opens the player screen. initWebVideoDetails requests the details and, if a
 * video id is present, calls initPoply with the raw response. initPoply fetches an encoded token,
 * decodes it, sets up the SDK client, and forwards the detail response to BlwsVideoPlayActivity.
 * One loading dialog and one parameter map are shared by both steps.
 */
package com.college.sound.krypton.activity.live.network;

import android.app.Dialog;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.activity.video.BlwsVideoPlayActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.entitty.PolyVideoDetailsData;
import com.college.sound.krypton.entitty.SubJectGetTokenData;
import com.college.sound.krypton.entitty.VideoTokenData;
import com.college.sound.krypton.network.RxRequestManager;
import com.college.sound.krypton.utils.Base64Utils;
import com.college.sound.krypton.utils.DialogUtils;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.util.HashMap;
import java.util.Objects;

//点播视频详情
public class BlwsVideoClass {
    private Context mContext;
    private Dialog mLoading;
    /**
     * Used both as request parameters and as navigation extras, and cleared at the start of each
     * use, so it only ever holds the latest call's entries.
     */
    public HashMap<String, Object> intent_map;

    //输入参数容器
    public BlwsVideoClass(Context mContext) {
        this.mContext = mContext;
        // Created once for each instance; every request shows it and only the success callbacks
        // dismiss it.
        this.mLoading = DialogUtils.createLoadingDialog(mContext);
        intent_map = new HashMap<>();
    }

    //获取视频详情
    public void initWebVideoDetails(final int type, int id) {
        mLoading.show();
        intent_map.clear();
        // Type 1 reads the second stored subject id; any other value falls back to the first.
        if (type == 1) {
            intent_map.put("subjectId", BaseApplication.getSharedHelper().getValue("fragment_select_two_subject_id"));
        } else {
            intent_map.put("subjectId", BaseApplication.getSharedHelper().getValue("fragment_select_subject_id"));
        }
        intent_map.put("id", id);
        // The callback is an inner class of the RxRequestManager instance, hence the outer.new
        // form; requireNonNull fails at once if the manager is null.
        RxRequestManager.getInstance().getCurriculumWebVideoDetail(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                PolyVideoDetailsData data = JSON.parseObject(response, PolyVideoDetailsData.class);
                // A null data body ends the flow without any message, after the loader has already
                // been dismissed.
                if (data.getData() != null) {
                    if (DialogUtils.strIsnull(data.getData().getVideo().getVid())) {
                        // Passes the raw detail JSON rather than the parsed object, because it is
                        // what the player screen receives.
                        initPoply(response);
                    } else {
                        ToastUtils.showToast(mContext, "视频出错了哦，请试试其他的吧");
                    }
                }
            }
        });
    }

    //保利威token获取
    public void initPoply(final String response_json) {
        mLoading.show();
        // The token request is sent with an empty parameter map.
        intent_map.clear();
        RxRequestManager.getInstance().getCurriculumWebVideoToken(mContext, intent_map, Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
            @Override
            public void onSuccessResponse(String response) {
                mLoading.dismiss();
                SubJectGetTokenData data = JSON.parseObject(response, SubJectGetTokenData.class);
                if (DialogUtils.strIsnull(data.getData())) {
                    // The data field holds Base64 text; once decoded it is the JSON of a
                    // VideoTokenData.
                    VideoTokenData videoTokenData = JSON.parseObject(Base64Utils.decodeToString(data.getData()), VideoTokenData.class);
                    if (videoTokenData != null) {
                        // The SDK client is a process-wide singleton, so these settings apply to
                        // any later playback, and they are made before the player opens: general
                        // setup, then user id with read and write tokens, then crash reporting.
                        PolyvSDKClient instance = PolyvSDKClient.getInstance();
                        //非必要设置
                        instance.initSetting(mContext);
                        //必填设置
                        instance.settingsWithUserid(videoTokenData.getUserId(), videoTokenData.getSecretkey(), videoTokenData.getReadtoken(), videoTokenData.getWritetoken());
                        //崩溃日志收集（选接）
                        instance.initCrashReport(mContext);
                        instance.crashReportSetUserId(videoTokenData.getUserId());
                        // The map is cleared again so the player gets only the detail response,
                        // under the key "response".
                        intent_map.clear();
                        intent_map.put("response", response_json);
                        DialogUtils.switchTo(mContext, BlwsVideoPlayActivity.class, intent_map);
                    }
                }
            }
        });
    }
}
