package com.college.sound.krypton.entitty;

/**
 * The ids of my agreements, joined with commas.
 */
public class GoodsMyProtocolIdsData extends BaseData {
    /**
     * Split on commas to get single ids. Stays null until set.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
