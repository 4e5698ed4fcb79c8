package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's LoginInfo (the SDK is served only from CC's own repository). */
public class LoginInfo {
    private String roomId;
    private String userId;
    private String viewerName;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getViewerName() {
        return viewerName;
    }

    public void setViewerName(String viewerName) {
        this.viewerName = viewerName;
    }

    public void setViewerToken(String viewerToken) {
    }
}
