package com.easefun.polyvsdk;

import android.content.Context;

/**
 * Stand-in for the Polyv SDK client (the SDK cannot load here): records the account's user id the
 * app hands it.
 */
public class PolyvSDKClient {
    private static final PolyvSDKClient INSTANCE = new PolyvSDKClient();
    private String userId;

    public static PolyvSDKClient getInstance() {
        return INSTANCE;
    }

    public void initSetting(Context context) {
    }

    /**
     * Only the user id is kept; the Polyv SDK keeps keys and tokens too.
     */
    public void settingsWithUserid(String userId, String secretKey, String readToken, String writeToken) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void initCrashReport(Context context) {
    }

    public void crashReportSetUserId(String id) {
    }
}
