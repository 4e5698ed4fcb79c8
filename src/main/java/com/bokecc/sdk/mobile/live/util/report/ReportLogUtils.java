/*
 * Builds statistics reports for join, play, heartbeat and pusher events as key/value maps and
 * passes them to CCLogManager. A lazily created singleton holds the shared state: room, user and
 * app ids plus scene type from setBaseData and reportLogin, a retry counter, and the login and
 * connect start times that startLogin and startConnect must set before the matching report
 * computes its et. Join, play and heartbeat maps are built on the main-looper handler. Play and
 * heartbeat first resolve the CDN host on a single-thread executor, then return to the handler as
 * message 1 or 3. Each report method checks isReport before sending.
 */
package com.bokecc.sdk.mobile.live.util.report;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bokecc.common.application.ApplicationData;
import com.bokecc.common.log.CCLogManager;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.logging.ELog;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportLogUtils {

    public interface Type {
        int LIVE = 0;
        int REPLAY = 1;
    }

    public interface PlayType {
        int AUDIO = 0;
        int VIDEO = 1;
    }

    public interface Code {
        int SUCCESS = 200;
        int FAIL = 400;
        int PASSWORD_ERROR = 403;
        int PLAY_ERROR = 401;
        int SOCKET_RECONNECT_FAIL = 402;
        int SOCKET_DISCONNECTL = 404;
        int SOCKET_FIVE_FAIL = 405;
    }

    public interface Event {
        String JOIN = "join";
        String PAGE = "page";
        String PLAY = "play";
        String HEARTBEAT = "heartbeat";
        String PUSHER = "pusher";
    }

    /**
     * Fields common to every report. userid and appid are read at call time, so they stay null
     * until a successful reportLogin and setBaseData fill them.
     */
    private HashMap<String, Object> baseParams() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("business", "2001");
        hashMap.put("userid", userId);
        hashMap.put("appid", appId);
        return hashMap;
    }

    private static ReportLogUtils instance;

    private String roomId;
    private String userId;
    private String appId;
    private String appKey;
    private int retryCount;
    private long loginStartTime;
    private long connectStartTime;
    private int sceneType;

    private final String tag = ReportLogUtils.class.getSimpleName();

    /**
     * Main-looper handler that receives getIp results: what 1 (heartbeat) and what 3 (play) log
     * the map carried in msg.obj, and what 2 does nothing.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    CCLogManager.getInstance().log((HashMap<String, Object>) msg.obj);
                    break;
                case 2:
                    break;
                case 3:
                    CCLogManager.getInstance().log((HashMap<String, Object>) msg.obj);
                    break;
            }
        }
    };

    private ReportLogUtils() {
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static ReportLogUtils getInstance() {
        if (instance == null) {
            instance = new ReportLogUtils();
        }
        return instance;
    }

    /**
     * When isReport is false, the report methods build and send nothing. isNeedReportFirst is set
     * by the caller and cleared by a successful login or by destroy.
     */
    public boolean isReport = true;
    public boolean isNeedReportFirst = false;

    /**
     * Clears the ids, the retry count and the first-report flag; appKey, sceneType, both start
     * times and isReport keep their values.
     */
    public void destroy() {
        roomId = null;
        userId = null;
        appId = null;
        retryCount = 0;
        isNeedReportFirst = false;
    }

    /**
     * With a single worker thread, the DNS lookups for reports run one at a time in the order they
     * are submitted.
     */
    private ExecutorService executor = Executors.newFixedThreadPool(1);

    /**
     * Resolves every address of cdn, joins them with commas into "nodeip", and posts the map to
     * the handler with the given what. An unknown host leaves the array empty, so nodeip becomes
     * "".
     */
    public void getIp(final String cdn, final HashMap<String, Object> map, final int what) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                InetAddress[] cdnAddr = new InetAddress[0];
                try {
                    cdnAddr = InetAddress.getAllByName(cdn);
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < cdnAddr.length; i++) {
                    if (i != 0) {
                        sb.append(",");
                    }
                    sb.append(cdnAddr[i].getHostAddress());
                }
                String nodeIp = sb.toString();
                Message msg = handler.obtainMessage(what);
                map.put("nodeip", nodeIp);
                msg.obj = map;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * The business id "2001" passed here matches the business field in baseParams, and calling
     * Versions.name here caches the version info early.
     */
    public void init(String appKey, Application application) {
        this.appKey = appKey;
        Versions.name(application);
        ApplicationData.getInstance().init(application);
        CCLogManager.getInstance().init("2001", appKey);
    }

    public boolean isNeedReportFirst() {
        return this.isNeedReportFirst;
    }

    public void reportHeartbeat(final String cdn, final long blockDuration, final long blockTimes, final int num, final int playerStatus,
                                final long liveStartTime, final String message) {
        if (isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> hashMap = baseParams();
                    hashMap.put("event", Event.HEARTBEAT);
                    hashMap.put("code", Code.SUCCESS);
                    hashMap.put("roomid", roomId);
                    hashMap.put("liveid", roomId);
                    hashMap.put("cdn", cdn);
                    // heartinter is always sent as 60.
                    hashMap.put("heartinter", 60);
                    hashMap.put("blockduration", blockDuration);
                    hashMap.put("blocktimes", blockTimes);
                    hashMap.put("num", num);
                    hashMap.put("playerstatus", playerStatus);
                    hashMap.put("livestarttime", liveStartTime);
                    hashMap.put("scene_type", sceneType);
                    // The live scene reads the room info; getRoomInfo must be non-null at that
                    // point.
                    if (sceneType == Type.LIVE) {
                        // is_low_delay is 0 for a delay time of 0 and 1 for any other value.
                        hashMap.put("is_low_delay", DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 0 : 1);
                    }
                    hashMap.put("data", wrapData(message));
                    // The map is logged only after the CDN lookup finishes and comes back as
                    // message 1.
                    getIp(cdn, hashMap, 1);
                }
            });
        }

    }

    /**
     * Reports a play failure when json is empty or its result is not "OK". If parsing fails or
     * result is missing, getString throws and only a stack trace is printed, with no report sent.
     */
    public void reportLiveStartPlay(String json) {
        if (TextUtils.isEmpty(json)) {
            reportStartPlay(Code.FAIL, "", 0, 0, "");
        } else {
            try {
                JSONObject reader = new JSONObject(json);
                String result = reader.getString("result");
                if (!"OK".equals(result)) {// 结果为 "OK" 时不上报
                    reportStartPlay(Code.FAIL, "", 0, 0, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the main thread. On success it reads the user id from datas.viewer.id and pushes
     * refreshed base info to CCLogManager before the join report, so later logs carry that id.
     */
    public void reportLogin(final String response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(response)) {
                        ReportLogUtils.getInstance().reportJoin(Code.FAIL, "result is null");
                    }
                    JSONObject obj = new JSONObject(response);
                    boolean success = obj.getBoolean("success");
                    String msg = obj.getString("msg");

                    if (success) {
                        userId = new JSONObject(response).getJSONObject("datas").getJSONObject("viewer").getString("id");
                    }

                    CCLogManager.getInstance().setBaseInfo(baseParams());

                    if (!success) {
                        // A msg equal to this fixed text is sent as Code.PASSWORD_ERROR; any other
                        // failure message is sent as Code.FAIL.
                        if (msg.equals("密码错误")) {
                            ReportLogUtils.getInstance().reportJoin(Code.PASSWORD_ERROR, msg);
                        } else {
                            ReportLogUtils.getInstance().reportJoin(Code.FAIL, msg);
                        }
                    } else {
                        ReportLogUtils.getInstance().reportJoin(Code.SUCCESS, "");
                        isNeedReportFirst = false;
                    }
                } catch (Exception e) {
                    ELog.e(tag, String.format("reportLogin Exception:%s", e.toString()));
                }
            }
        });
    }

    public void reportLoginError(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ReportLogUtils.getInstance().reportJoin(Code.FAIL, msg);
            }
        });
    }

    /**
     * For code 402 or 400 the connect timer restarts and retryCount grows first, so et counts from
     * this call and retry includes this attempt; retryCount keeps growing until destroy. Unlike
     * the other reports, this one is built and logged on the calling thread.
     */
    public void reportPusher(final int code, final String message) {
        if (code == Code.SOCKET_RECONNECT_FAIL || code == Code.FAIL) {
            startConnect();
            retryConnect();
        }
        if (isReport) {
            HashMap<String, Object> hashMap = baseParams();
            hashMap.put("event", Event.PUSHER);
            hashMap.put("code", code);
            hashMap.put("retry", retryCount);
            hashMap.put("data", wrapData(message));
            hashMap.put("et", System.currentTimeMillis() - connectStartTime);
            hashMap.put("roomid", roomId);
            hashMap.put("liveid", roomId);
            hashMap.put("scene_type", sceneType);
            CCLogManager.getInstance().log(hashMap);

        }
    }

    /**
     * Reports a play failure when response is empty or success is false. A parse error or a
     * missing success field only prints a stack trace.
     */
    public void reportReplayStartPlay(String response) {
        if (TextUtils.isEmpty(response)) {
            reportStartPlay(Code.FAIL, "", 0, 0, "");
        } else {
            try {
                JSONObject joinResult = new JSONObject(response);
                boolean success = joinResult.getBoolean("success");
                if (!success) {
                    reportStartPlay(Code.FAIL, "", 0, 0, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * code, cdn, retry and et pass through unchanged, and the map is logged only after getIp
     * resolves cdn and returns it as message 3.
     */
    public void reportStartPlay(final int code, final String cdn, final int retry, final long et, final String message) {
        if (isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> hashMap = baseParams();
                    hashMap.put("event", Event.PLAY);
                    hashMap.put("code", code);
                    hashMap.put("cdn", cdn);
                    hashMap.put("retry", retry);
                    hashMap.put("et", et);
                    hashMap.put("roomid", roomId);
                    hashMap.put("liveid", roomId);
                    hashMap.put("data", wrapData(message));
                    hashMap.put("scene_type", sceneType);
                    if (sceneType == Type.LIVE) {
                        hashMap.put("is_low_delay", DWLive.getInstance().getRoomInfo().getDelayTime() == 0 ? 0 : 1);
                    }
                    getIp(cdn, hashMap, 3);

                }
            });
        }

    }

    public void retryConnect() {
        retryCount++;
    }

    public void setBaseData(String roomId, String appId, int sceneType) {
        this.roomId = roomId;
        this.appId = appId;
        this.sceneType = sceneType;
        CCLogManager.getInstance().setBaseInfo(baseParams());
    }

    public void setNeedReportFirst(boolean flag) {
        isNeedReportFirst = flag;
    }

    public void startConnect() {
        this.connectStartTime = System.currentTimeMillis();
    }

    public void startLogin() {
        this.loginStartTime = System.currentTimeMillis();
    }

    /**
     * Wraps message as {"data": message, "time": now}. An empty or null message leaves out data,
     * and null is returned if building the JSON fails.
     */
    private String wrapData(String message) {
        try {
            JSONObject object = new JSONObject();
            if (!TextUtils.isEmpty(message)) {
                object.put("data", message);
            }
            object.put("time", System.currentTimeMillis());
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * et is the time since startLogin. loginStartTime is reset to 0 after logging, so each join
     * needs its own startLogin to measure from.
     */
    private void reportJoin(final int code, final String message) {
        if (isReport) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> hashMap = baseParams();
                    hashMap.put("event", Event.JOIN);
                    hashMap.put("code", code);
                    hashMap.put("roomid", roomId);
                    hashMap.put("et", System.currentTimeMillis() - loginStartTime);
                    hashMap.put("scene_type", sceneType);
                    hashMap.put("data", wrapData(message));
                    CCLogManager.getInstance().log(hashMap);
                    ReportLogUtils.this.loginStartTime = 0;
                }
            });
        }
    }

}
