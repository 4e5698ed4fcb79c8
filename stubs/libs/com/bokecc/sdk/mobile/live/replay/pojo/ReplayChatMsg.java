package com.bokecc.sdk.mobile.live.replay.pojo;

/**
 * Stand-in for the CC live SDK's replay chat message (the SDK is served only from CC's own
 * repository): ordered by its second in the recording.
 */
public class ReplayChatMsg implements Comparable<ReplayChatMsg> {
    private final int seq;
    private final String userId;
    private final String userName;
    private final String userRole;
    private final String content;
    private final int time;

    public ReplayChatMsg(int seq, String userId, String userName, String userRole, String content, int time) {
        this.seq = seq;
        this.userId = userId;
        this.userName = userName;
        this.userRole = userRole;
        this.content = content;
        this.time = time;
    }

    public String getStatus() {
        return "0";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getContent() {
        return content;
    }

    public int getTime() {
        return time;
    }

    public String getAvatar() {
        return "";
    }

    @Override
    public int compareTo(ReplayChatMsg other) {
        return time != other.time ? Integer.compare(time, other.time) : Integer.compare(seq, other.seq);
    }

    @Override
    public String toString() {
        return time + " " + userName + ": " + content;
    }
}
