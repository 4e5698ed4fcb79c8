package com.college.sound.krypton.entitty;

/**
 * The reply every endpoint wraps its data in: code (200 is success), success and msg.
 */
public class BaseData {
    /**
     * Unset fields keep Java's defaults: 0, null and false.
     */
    private int code;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
