/*
 * Wraps one DataBean, which wraps one LiveBean holding an id, a name and an address string.
 * Reaching the address takes getData().getLive().getLiveAddr(), and each step returns null if its
 * setter was never called.
 */
package com.college.sound.krypton.entitty;

/**
 * A live plan and its CC room.
 */
public class CurriculumWebLivePlanDetailsData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until setLive runs; without it, getLive().getLiveAddr() throws a
         * NullPointerException.
         */
        private LiveBean live;

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public static class LiveBean {
            private int id;
            private String name;
            private String liveAddr;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLiveAddr() {
                return liveAddr;
            }

            public void setLiveAddr(String liveAddr) {
                this.liveAddr = liveAddr;
            }
        }
    }
}
