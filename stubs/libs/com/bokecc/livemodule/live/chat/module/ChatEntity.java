package com.bokecc.livemodule.live.chat.module;

/** Stand-in for CC's live module chat row (CC's module is not published). */
public class ChatEntity {
    private String userName;
    private String userRole;
    private String msg;
    private String time;
    private String userAvatar;

    public void setChatId(String chatId) {
    }

    public void setUserId(String userId) {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPrivate(boolean isPrivate) {
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setPublisher(boolean publisher) {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setStatus(String status) {
    }
}
