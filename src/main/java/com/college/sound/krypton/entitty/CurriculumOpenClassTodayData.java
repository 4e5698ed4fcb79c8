/*
 * Holds the reply for today's public classes: a list of class entries on top of the code, success
 * and msg from BaseData. Each entry carries the class and teacher details, start and end times,
 * two address strings and a site id, plus two fields that only the client sets. The class has
 * accessors only and does no checks.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Today's public classes; play_status and isxnhf are the client's own.
 */
public class CurriculumOpenClassTodayData extends BaseData {
    /**
     * Null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Teacher avatar and name are flat strings, unlike the teacher list in CurriculumMineData.
         */
        private String teacherAvatar;
        private String teacherName;
        /**
         * Start and end are longs stored as given; nothing here checks that start comes before
         * end.
         */
        private long startTime;
        private long endTime;
        /**
         * type is a string here, as in CurriculumMineData.
         */
        private String type;
        /**
         * backAddr and liveAddr are separate strings, and either may be null.
         */
        private String backAddr;
        private String liveAddr;
        /**
         * A string id, unlike the int id and websiteId.
         */
        private String backLiveId;
        private int websiteId;
        /**
         * Starts at 0 and changes only through setPlay_status.
         */
        private int play_status;
        /**
         * Starts false; its getter is named isIsxnhf after the field.
         */
        private boolean isxnhf;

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

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBackAddr() {
            return backAddr;
        }

        public void setBackAddr(String backAddr) {
            this.backAddr = backAddr;
        }

        public String getLiveAddr() {
            return liveAddr;
        }

        public void setLiveAddr(String liveAddr) {
            this.liveAddr = liveAddr;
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

        public int getPlay_status() {
            return play_status;
        }

        public void setPlay_status(int play_status) {
            this.play_status = play_status;
        }

        public boolean isIsxnhf() {
            return isxnhf;
        }

        public void setIsxnhf(boolean isxnhf) {
            this.isxnhf = isxnhf;
        }
    }
}
