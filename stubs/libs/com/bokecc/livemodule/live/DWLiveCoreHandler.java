package com.bokecc.livemodule.live;

import com.bokecc.sdk.mobile.live.DWLive;

/** Stand-in for CC's live module core (CC's module is not published): hands the room's chat to the screen. */
public class DWLiveCoreHandler {
    private static final DWLiveCoreHandler INSTANCE = new DWLiveCoreHandler();

    public static DWLiveCoreHandler getInstance() {
        return INSTANCE;
    }

    public void setDwLiveChatListener(DWLiveChatListener listener) {
        DWLive.getInstance().setChatSink(listener == null ? null : listener::onPublicChatMessage);
    }

    public boolean isRtcing() {
        return false;
    }

    public boolean hasPdfView() {
        return false;
    }
}
