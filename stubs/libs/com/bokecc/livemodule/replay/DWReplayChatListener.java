package com.bokecc.livemodule.replay;

import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;

import java.util.TreeSet;

/** Stand-in for CC's replay chat callback (CC's module is not published). */
public interface DWReplayChatListener {
    void onChatMessage(TreeSet<ReplayChatMsg> chatMsgs);
}
