/*
 * Carries one int id inside DataBean. getData().getId() throws a NullPointerException if setData
 * was never called, and the id reads 0 if it was never set.
 */
package com.college.sound.krypton.entitty;

/**
 * A booking: its order id.
 */
public class LivePlanOrderLiveData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
