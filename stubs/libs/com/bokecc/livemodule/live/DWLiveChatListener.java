package com.bokecc.livemodule.live;

import com.bokecc.sdk.mobile.live.pojo.BanChatBroadcast;
import com.bokecc.sdk.mobile.live.pojo.BroadCastMsg;
import com.bokecc.sdk.mobile.live.pojo.ChatMessage;

import java.util.ArrayList;

/** Stand-in for CC's live module chat callback (CC's module is not published). */
public interface DWLiveChatListener {
    void onHistoryChatMessage(ArrayList<ChatMessage> chatLogs);

    void onPublicChatMessage(ChatMessage msg);

    void HDBanChatBroadcastWithData(BanChatBroadcast broadcast);

    void onChatMessageStatus(String msgStatusJson);

    void onBroadcastMsg(BroadCastMsg msg);

    void onBroadcastMsgDel(String id);

    void onHistoryBroadcastMsg(ArrayList<BroadCastMsg> msgs);

    void onBanChat(int mode);

    void onUnBanChat(int mode);

    void onBanDeleteChat(String viewerId);

    void onBroadcastMsg(String msg);

    void onSilenceUserChatMessage(ChatMessage msg);
}
