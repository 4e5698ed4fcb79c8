package com.college.sound.krypton.entitty;

/**
 * The CC viewer registration reply: result "ok".
 */
public class CommonCcUserData {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
