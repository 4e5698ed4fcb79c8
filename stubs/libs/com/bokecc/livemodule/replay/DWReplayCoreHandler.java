package com.bokecc.livemodule.replay;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWReplayPlayer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

import java.util.List;
import java.util.TreeSet;

/**
 * Stand-in for CC's replay core (CC's module is not published): the replay player, and the chat
 * sent in the replayed room's live, handed to the listener in one set as CC does.
 */
public class DWReplayCoreHandler {
    private static final DWReplayCoreHandler INSTANCE = new DWReplayCoreHandler();
    private final DWReplayPlayer player = new DWReplayPlayer();
    private DWReplayChatListener chatListener;

    public static DWReplayCoreHandler getInstance() {
        return INSTANCE;
    }

    public DWReplayPlayer getPlayer() {
        return player;
    }

    public void setReplayChatListener(DWReplayChatListener listener) {
        chatListener = listener;
    }

    /** The replay starts: the chat of its room goes to the listener. */
    public void deliverChat() {
        ReplayLoginInfo info = DWLiveReplay.getInstance().getLoginInfo();
        if (chatListener == null || info == null) {
            return;
        }
        TreeSet<ReplayChatMsg> set = new TreeSet<>();
        List<Object[]> chat = DWLive.roomChat(info.getRoomId());
        for (int i = 0; i < chat.size(); i++) {
            ChatMessage message = (ChatMessage) chat.get(i)[0];
            set.add(new ReplayChatMsg(i, message.getUserId(), message.getUserName(), message.getUserRole(), message.getMessage(), (Integer) chat.get(i)[1]));
        }
        chatListener.onChatMessage(set);
    }
}
