/*
 * Relative endpoint paths and path segments for the backend, with one root address they are
 * resolved against. No key here starts with a slash, so the trailing slash on SERVICE_ROOT is the
 * only separator between the root and any path.
 */
package com.college.sound.krypton.network.config;

public interface NetApi {

    /**
     * Every relative key below is meant to follow this root; changing it moves all requests at
     * once.
     */
    String SERVICE_ROOT = "https://www.service.example/api/";

    String KEY_TOKEN = "token";
    String KEY_USER_WEB_STUDENT = "user/web/student";
    String KEY_USER_WEB_SMS = "user/web/sms";

    String KEY_CURRICULUM_WEB_CURRICULUM = "curriculum/web/curriculum";
    String KEY_CURRICULUM_WEB_SUBJECT = "curriculum/web/subject";
    String KEY_CURRICULUM_WEB_STUDY_CALENDAR = "curriculum/web/studyCalendar";
    String KEY_CURRICULUM_WEB_LIVE_PLAN = "curriculum/web/livePlan";
    String KEY_CURRICULUM_WEB_OPEN_CLASS = "curriculum/web/openClass";
    String KEY_CURRICULUM_WEB_HOME_WORK = "curriculum/web/homework";
    String KEY_CURRICULUM_WEB_VIDEO = "curriculum/web/video";

    String KEY_CURRICULUM_ADMIN_COMMON = "curriculum/admin/common";
    String KEY_CURRICULUM_WEB_HOMEWORK_LIVE_PLAN = "curriculum/web/homeworkLivePlan";
    String KEY_WAP_BANNER_LIST = "wapBannerList";
    String KEY_NOTIFICATION_MESSAGE = "notificationMessage";
    String KEY_ORDER_LIVE = "orderLive";
    String KEY_SAVE_CHAT_LOG = "saveChatLog";
    /**
     * Unlike the other module paths, this one ends with a slash, so a segment appended to it needs
     * no separator of its own.
     */
    String KEY_GOODS_WEB_GOODS = "goods/web/goods/";
    String KEY_CC_USER = "ccUser";

    String KEY_WEBSITE_WEB_COMMON = "website/web/common";
    String KEY_WEBSITE_WEB_PROTOCOL = "website/web/protocol";
    /**
     * Ends with a slash for the same reason as the goods path above.
     */
    String KEY_WEBSITE_WEB_WEBSITE = "website/web/website/";

    String KEY_QINIU_TOKEN = "qiniuToken";
    String KEY_LOGIN_INFO = "loginInfo";
    String KEY_MY_PROTOCOL_IDS = "myProtocolIds";
    String KEY_COMPLETE_VIDEO = "completeVideo";
    String KEY_OPEN_FREE = "openFree";

    String KEY_BLOGRILL_LIST = "blogrollList";

    String KEY_ATTEND = "attend";

    /**
     * The short keys from here on are single path segments rather than full paths, so they only
     * make sense joined onto one of the module paths above.
     */
    String KEY_LIST = "list";
    String KEY_DETAIL = "detail";
    String KEY_INFO = "info";
    /**
     * Capitalised on purpose: this and KEY_PLAN differ from KEY_MOLL_PLAN only by case, so they
     * must not be merged into one constant.
     */
    String KEY_LIVE = "Live";
    String KEY_MINE = "mine";
    String KEY_LIST_BY_IDS = "listByIds";
    String KEY_READ = "read";
    String KEY_ADMIN = "admin";
    String KEY_PLAN = "Plan";//直播计划
    String KEY_SET_PWD = "setpwd";//重置密码
    String KEY_TODAY = "today";//查询当天是否有计划
    String KEY_WEB = "web";
    String KEY_WEBSITE = "website";
    String KEY_MOLL_PLAN = "plan";
    String KEY_CHANGE_PHONE = "changePhone";//更换手机号
    String KEY_ORDER = "order";
    String KEY_VERIFY_PWD = "verifypwd";//验证密码
    String KEY_CAPTCHA = "captcha";
    String KEY_CAPTCHA_LOGIN = "captchaLogin";
    String KEY_CHECK = "check";
    String KEY_VERIFY_PHONE = "verifyphone";
}
