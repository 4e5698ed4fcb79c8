package com.college.sound.krypton.entitty;

/**
 * The video SDK token: Base64 of a VideoTokenData.
 */
public class SubJectGetTokenData extends BaseData {
    /**
     * Decode from Base64 before reading. Stays null until set.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
