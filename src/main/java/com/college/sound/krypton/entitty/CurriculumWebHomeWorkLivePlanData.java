/*
 * Models a list of groups, each tagged by a type string and carrying its own list of live entries
 * with times, booking fields, addresses and ids. Data runs from the outer list to a DataBean, then
 * to that bean's LiveBean list. No method filters or sorts, so group and entry order is whatever
 * the setters received. Every getter returns the stored reference, so changing a returned list
 * changes the bean itself.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Live classes of a subject, by group ("future" and the rest).
 */
public class CurriculumWebHomeWorkLivePlanData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a plain string; no code here compares it to any value, so any grouping by type
         * is done by the caller.
         */
        private String type;
        private List<LiveBean> live;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<LiveBean> getLive() {
            return live;
        }

        public void setLive(List<LiveBean> live) {
            this.live = live;
        }

        /**
         * One live entry. startTime and endTime are longs with no check that end comes after
         * start; a long holds values above 2147483647, which an int could not.
         */
        public static class LiveBean {
            private int id;
            private String name;
            private long startTime;
            private long endTime;
            /**
             * isOrder and orderId are set separately and nothing ties them, so isIsOrder can
             * return true while getOrderId still returns 0 if only setIsOrder was called.
             */
            private boolean isOrder;
            private int orderId;
            /**
             * liveAddr, backAddr and backLiveId start as null and are stored unchecked, so each
             * needs a null test before use.
             */
            private String liveAddr;
            private String backAddr;
            private String backLiveId;
            private int websiteId;
            /**
             * An int with default 0; it shares a name with the select_type field in
             * CurriculumSubjectListData.DataBean, but the two are separate fields.
             */
            private int select_type;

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

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public boolean isIsOrder() {
                return isOrder;
            }

            public void setIsOrder(boolean isOrder) {
                this.isOrder = isOrder;
            }

            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public String getLiveAddr() {
                return liveAddr;
            }

            public void setLiveAddr(String liveAddr) {
                this.liveAddr = liveAddr;
            }

            public String getBackAddr() {
                return backAddr;
            }

            public void setBackAddr(String backAddr) {
                this.backAddr = backAddr;
            }

            public String getBackLiveId() {
                return backLiveId;
            }

            public void setBackLiveId(String backLiveId) {
                this.backLiveId = backLiveId;
            }

            public int getWebsiteId() {
                return websiteId;
            }

            public void setWebsiteId(int websiteId) {
                this.websiteId = websiteId;
            }

            public int getSelect_type() {
                return select_type;
            }

            public void setSelect_type(int select_type) {
                this.select_type = select_type;
            }
        }
    }
}
