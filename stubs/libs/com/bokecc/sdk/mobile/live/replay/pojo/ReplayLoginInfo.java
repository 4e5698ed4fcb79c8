package com.bokecc.sdk.mobile.live.replay.pojo;

/** Stand-in for the CC live SDK's replay login parameters (the SDK is served only from CC's own repository). */
public class ReplayLoginInfo {
    private String userId;
    private String roomId;
    private String recordId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The live id is dropped here, unlike the CC SDK, which keeps it.
     */
    public void setLiveId(String liveId) {
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setViewerName(String viewerName) {
    }

    public void setViewerToken(String viewerToken) {
    }
}
