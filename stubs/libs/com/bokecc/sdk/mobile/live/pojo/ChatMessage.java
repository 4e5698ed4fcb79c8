package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's ChatMessage (the SDK is served only from CC's own repository). */
public class ChatMessage {
    private final String chatId;
    private final String userId;
    private final String userName;
    private final String message;
    private final String time;
    private final String userRole;

    public ChatMessage(String chatId, String userId, String userName, String userRole, String message, String time) {
        this.userRole = userRole;
        this.chatId = chatId;
        this.userId = userId;
        this.userName = userName;
        this.message = message;
        this.time = time;
    }

    public String getChatId() {
        return chatId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPublic() {
        return true;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return "";
    }

    /** "0": shown. */
    public String getStatus() {
        return "0";
    }

    @Override
    public String toString() {
        return userName + ": " + message;
    }
}
