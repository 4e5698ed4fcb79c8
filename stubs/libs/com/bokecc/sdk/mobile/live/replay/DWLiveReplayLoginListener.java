package com.bokecc.sdk.mobile.live.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.Marquee;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;

/** Stand-in for the CC live SDK's replay login callback (the SDK is served only from CC's own repository). */
public interface DWLiveReplayLoginListener {
    void onLogin(TemplateInfo templateInfo, Marquee marquee);

    void onException(DWLiveException e);
}
