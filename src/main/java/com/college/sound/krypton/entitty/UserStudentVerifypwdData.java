package com.college.sound.krypton.entitty;

/**
 * A password check: data 600 means the password is wrong.
 */
public class UserStudentVerifypwdData extends BaseData {
    /**
     * An int, so a value that was never set reads as 0, not null.
     */
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
