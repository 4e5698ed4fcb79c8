package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CC live SDK's room client (CC's live service cannot be had here). Login checks
 * its parameters and answers onLogin or onException on the main thread; a public chat message is
 * kept with the room's chat (second of the live it was sent at) and echoed to the chat listener.
 */
public class DWLive {
    /** Receives the room's public chat; the live module's core handler sets it. */
    public interface ChatSink {
        void onPublicChatMessage(ChatMessage message);
    }

    private static final DWLive INSTANCE = new DWLive();
    private static final Map<String, List<Object[]>> ROOM_CHAT = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private DWLiveLoginListener listener;
    private LoginInfo loginInfo;
    private Viewer viewer;
    private RoomInfo roomInfo;
    private long loginAt;
    private int chatCount;
    private ChatSink chatSink;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    public void startLogin() {
        final LoginInfo info = loginInfo;
        final DWLiveLoginListener callback = listener;
        main.post(() -> {
            if (info == null || isEmpty(info.getRoomId()) || isEmpty(info.getUserId()) || isEmpty(info.getViewerName())) {
                callback.onException(new DWLiveException("登录参数不完整"));
                return;
            }
            viewer = new Viewer(info.getViewerName());
            roomInfo = new RoomInfo(0, 0);
            loginAt = System.currentTimeMillis();
            callback.onLogin(new TemplateInfo(), viewer, roomInfo, new PublishInfo());
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    public Viewer getViewer() {
        return viewer;
    }

    public void setChatSink(ChatSink sink) {
        chatSink = sink;
    }

    public void sendPublicChatMsg(String message) {
        if (viewer == null || isEmpty(message)) {
            return;
        }
        deliver(viewer.getId(), loginInfo.getViewerName(), "student", message);
    }

    /** A public message in the logged-in room, from this viewer or another participant. */
    public void deliver(String userId, String userName, String role, String message) {
        int second = (int) ((System.currentTimeMillis() - loginAt) / 1000);
        ChatMessage chat = new ChatMessage(String.valueOf(++chatCount), userId, userName, role, message, String.valueOf(second));
        ROOM_CHAT.computeIfAbsent(loginInfo.getRoomId(), k -> new ArrayList<>()).add(new Object[]{chat, second});
        main.post(() -> {
            if (chatSink != null) {
                chatSink.onPublicChatMessage(chat);
            }
        });
    }

    /** The chat sent in a room's live: each as {ChatMessage, second}. */
    public static List<Object[]> roomChat(String roomId) {
        List<Object[]> chat = ROOM_CHAT.get(roomId);
        return chat == null ? new ArrayList<>() : chat;
    }

    public void disConnectSpeak() {
    }
}
