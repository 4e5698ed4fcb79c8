package com.college.sound.krypton.network;

import android.content.Context;

import com.college.sound.krypton.network.config.NetApi;
import com.college.sound.krypton.utils.AboutNetWork;

import java.util.Map;

/**
 * Lazily creates the shared instance under the class lock, so concurrent first calls cannot create
 * two managers. The field is declared in the base class as a wider type, and the cast only
 * succeeds while nothing else stores a different subclass there.
 */
public class RxRequestManager extends BaserxManager {
    public static RxRequestManager getInstance(){
        synchronized (RxRequestManager.class){
            if(m_requestnet == null){
                m_requestnet = new RxRequestManager();
            }
            // Returning inside the synchronized block means callers never see the field between
            // the null check and the assignment.
            return (RxRequestManager) m_requestnet;
        }
    }
    /**
     * Each call builds a new buffer that starts with the base URL, so callers can append path
     * segments without changing the base or another caller's buffer.
     */
    private StringBuffer getDefaultStringBuffer(){
        return new StringBuffer().append(getBaseUrl());
    }

    /**
     * 首页轮播广告图
     * @param context
     * @param map
     * @param callback
     */
    public void getWebWebsiteWapBannerList(Context context,Map map, INetCallBack callback){
        // Every request goes through getInstance() rather than this, so it runs on the shared
        // singleton. Each call wraps the callback in a new FilterObserverImpInterfaceImp, so no
        // two requests share an observer.
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_WEBSITE + "/" + NetApi.KEY_WAP_BANNER_LIST,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * h5站点首页列表
     * @param context
     * @param map
     * @param callback
     */
    public void getWebWebsiteWapBlogrollList(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_WEBSITE + "/" + NetApi.KEY_BLOGRILL_LIST,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * h5站点文章详情
     * @param context
     * @param map
     * @param callback
     */
    public void getWebWebsiteWapDetail(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_WEBSITE + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 网课商品列表
     * @param context
     * @param map
     * @param callback
     */
    public void getGoodsWebGoodsList(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_GOODS_WEB_GOODS + "/" + NetApi.KEY_LIST,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 网课商品详情
     * @param context
     * @param map
     * @param callback
     */
    public void getGoodsWebGoodsDetails(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_GOODS_WEB_GOODS + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 短信验证码
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebSmsCaptcha(Context context,Map map, INetCallBack callback){
        // POST endpoints pass the path in two parts, a base path and a final action name. Here the
        // base is user/web/sms and the action is captcha. GET endpoints pass the whole path as one
        // string.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_SMS,NetApi.KEY_CAPTCHA,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 验证码快捷登录
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentCaptchaLogin(Context context,Map map, INetCallBack callback){
        // This call uses the same base path, user/web/student, as several account calls below, and
        // only the action name tells them apart.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_CAPTCHA_LOGIN,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 登录学生信息
     * @param context
     * @param map
     * @param callback
     */
    public void getUserWebStudentLoginInfo(Context context,Map map, INetCallBack callback){
        // From here on the student and account endpoints use headerMap(1) instead of the headerMap(3)
        // used by the public website endpoints above.
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_USER_WEB_STUDENT + "/" + NetApi.KEY_LOGIN_INFO,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 提交学生信息
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentInfo(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_INFO,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 获取七牛云token
     * @param context
     * @param map
     * @param callback
     */
    public void getWebsiteWebCommomQiniuToken(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_COMMON + "/" + NetApi.KEY_QINIU_TOKEN,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 通知消息
     * @param context
     * @param map
     * @param callback
     */
    public void getUserWebStudentNotificationMessage(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_USER_WEB_STUDENT + "/" + NetApi.KEY_NOTIFICATION_MESSAGE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 消息改成已读
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentNotificationMessageRead(Context context,Map map, INetCallBack callback){
        // The base path here is one segment deeper than for the other student POST calls, and read
        // is the action appended to it.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT + "/" + NetApi.KEY_NOTIFICATION_MESSAGE,NetApi.KEY_READ,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 校验密码是否正确
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentVerifypwd(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_VERIFY_PWD,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 变更手机号
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentChangePhone(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_CHANGE_PHONE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 校验手机号码
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentVerifyPhone(Context context,Map map, INetCallBack callback){
        // The action name here is all lowercase, verifyphone, while the method name uses camel
        // case. The string is sent exactly as written.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_VERIFY_PHONE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 设置密码
     * @param context
     * @param map
     * @param callback
     */
    public void postUserWebStudentSetPwd(Context context,Map map, INetCallBack callback){
        // The action name here is all lowercase, setpwd, while the method name uses camel case.
        // The string is sent exactly as written.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_USER_WEB_STUDENT,NetApi.KEY_SET_PWD,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 获取课表
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebCurriculumMine(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_CURRICULUM + "/" + NetApi.KEY_MINE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 科目列表
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebSubjectList(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_SUBJECT + "/" + NetApi.KEY_LIST,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 科目详情
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebSubjectDetail(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_SUBJECT + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 课时列表
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebSubjectPlan(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_SUBJECT + "/" + NetApi.KEY_MOLL_PLAN,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 科目详情（含直播）
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebSubjectDetailLive(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_SUBJECT + "/" + NetApi.KEY_DETAIL + NetApi.KEY_LIVE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 科目详情（含课时）
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebSubjectDetailPlan(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_SUBJECT + "/" + NetApi.KEY_DETAIL + NetApi.KEY_PLAN,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 直播课时详情
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebLivePlanDetail(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_LIVE_PLAN + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * CC用户信息
     * @param context
     * @param map
     * @param callback
     */
    public void postCurriculumAdminCommonCcUser(Context context,Map map, INetCallBack callback){
        // This is the only endpoint that goes through postTwoRequestWithFailedMap, and it is also
        // the only admin path in this class. Keep this method if the call is moved or copied.
        RxRequestManager.getInstance().postTwoRequestWithFailedMap(context ,NetApi.KEY_CURRICULUM_ADMIN_COMMON,NetApi.KEY_CC_USER,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 作业列表
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebHomeworkLivePlanMine(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_HOMEWORK_LIVE_PLAN + "/" + NetApi.KEY_MINE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 作业-订阅直播
     * @param context
     * @param map
     * @param callback
     */
    public void postCurriculumWebHomeworkLivePlanOrderLive(Context context,Map map, INetCallBack callback){
        // The homework POST calls share the base path curriculum/web/homeworkLivePlan and differ
        // only in the action name.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_CURRICULUM_WEB_HOMEWORK_LIVE_PLAN,NetApi.KEY_ORDER_LIVE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 作业-出勤
     * @param context
     * @param map
     * @param callback
     */
    public void postCurriculumWebHomeworkLivePlanAttend(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_CURRICULUM_WEB_HOMEWORK_LIVE_PLAN,NetApi.KEY_ATTEND,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }


    /**
     * 学习日历
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebStudyCalendarMine(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_STUDY_CALENDAR + "/" + NetApi.KEY_MINE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }


    /**
     * 课时- 视频详情
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebVideoDetail(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_VIDEO + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 课时- 视频token
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebVideoToken(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_VIDEO + "/" + NetApi.KEY_TOKEN,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 课时- 视频完成
     * @param context
     * @param map
     * @param callback
     */
    public void postCurriculumWebVideoCompleteVideo(Context context,Map map, INetCallBack callback){
        // The video POST calls share the base path curriculum/web/video and differ only in the
        // action name.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_CURRICULUM_WEB_VIDEO,NetApi.KEY_COMPLETE_VIDEO,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 课时- 上传聊天记录
     * @param context
     * @param map
     * @param callback
     */
    public void postCurriculumWebVideoSaveChatLog(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_CURRICULUM_WEB_VIDEO,NetApi.KEY_SAVE_CHAT_LOG,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }


    /**
     * 作业详情
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebHomeworkDetail(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_HOME_WORK + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }


    /**
     * 文章详情
     * @param context
     * @param map
     * @param callback
     */
    public void getWebsiteWebWebsiteDetail(Context context,Map map, INetCallBack callback){
        // This sends the same path with the same headerMap(3) headers as getWebWebsiteWapDetail. A
        // change to one endpoint should be checked against the other.
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_WEBSITE + "/" + NetApi.KEY_DETAIL,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 查询今天的公开课
     * @param context
     * @param map
     * @param callback
     */
    public void getCurriculumWebOpenClassToday(Context context,Map map, INetCallBack callback){
        // This curriculum call uses headerMap(3), unlike the other curriculum calls, which all use
        // headerMap(1).
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_CURRICULUM_WEB_OPEN_CLASS + "/" + NetApi.KEY_TODAY,
                map, new AboutNetWork().headerMap(3),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 校验商品状态
     * @param context
     * @param map
     * @param callback
     */
    public void getGoodsWebGoodsCheck(Context context,Map map, INetCallBack callback){
        // This goods call uses headerMap(1), unlike the goods list and detail calls, which use
        // headerMap(3).
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_GOODS_WEB_GOODS + "/" + NetApi.KEY_CHECK,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 免费课程开通
     * @param context
     * @param map
     * @param callback
     */
    public void postGoodsWebGoodsOpenFree(Context context,Map map, INetCallBack callback){
        // The base path here ends with a slash before the action name, openFree, is added to it.
        RxRequestManager.getInstance().postRequestWithFailedMap(context ,NetApi.KEY_GOODS_WEB_GOODS,NetApi.KEY_OPEN_FREE,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 我的协议id
     * @param context
     * @param map
     * @param callback
     */
    public void getGoodsWebGoodsMyProtocolIds(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_GOODS_WEB_GOODS + "/" + NetApi.KEY_MY_PROTOCOL_IDS,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 商品订单信息
     * @param context
     * @param map
     * @param callback
     */
    public void getGoodsWebGoodsOrder(Context context,Map map, INetCallBack callback){
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_GOODS_WEB_GOODS + "/" + NetApi.KEY_ORDER,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }

    /**
     * 通过协议id列表获取协议
     * @param context
     * @param map
     * @param callback
     */
    public void getWebsiteWebProtocolListByIds(Context context,Map map, INetCallBack callback){
        // Together with getGoodsWebGoodsMyProtocolIds, this call lets a caller fetch the protocol
        // ids first and then pass them here in the map.
        RxRequestManager.getInstance().getRequestFormDataWithFieldMap(context ,NetApi.KEY_WEBSITE_WEB_PROTOCOL + "/" + NetApi.KEY_LIST_BY_IDS,
                map, new AboutNetWork().headerMap(1),new FilterObserverImpInterfaceImp(callback));
    }
}
