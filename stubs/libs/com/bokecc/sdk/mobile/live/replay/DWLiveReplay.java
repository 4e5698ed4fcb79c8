package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

/**
 * Stand-in for the CC live SDK's replay client (CC's service cannot be had here): login checks its
 * parameters and answers onLogin or onException on the main thread.
 */
public class DWLiveReplay {
    private static final DWLiveReplay INSTANCE = new DWLiveReplay();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DWLiveReplayLoginListener listener;
    private ReplayLoginInfo loginInfo;
    private ReplayLoginInfo loggedIn;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    public void startLogin() {
        final ReplayLoginInfo info = loginInfo;
        final DWLiveReplayLoginListener callback = listener;
        main.post(() -> {
            if (info == null || empty(info.getRoomId()) || empty(info.getUserId()) || empty(info.getRecordId())) {
                callback.onException(new DWLiveException("回放参数不完整"));
                return;
            }
            loggedIn = info;
            callback.onLogin(new TemplateInfo(), new Marquee());
        });
    }

    /** The replay last logged in to. */
    public ReplayLoginInfo getLoginInfo() {
        return loggedIn;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
