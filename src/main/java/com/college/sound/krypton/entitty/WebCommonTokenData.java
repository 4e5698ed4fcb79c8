/*
 * Models a reply whose data is one string, held as is with no parsing.
 */
package com.college.sound.krypton.entitty;

/**
 * An upload token.
 */
public class WebCommonTokenData extends BaseData {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
