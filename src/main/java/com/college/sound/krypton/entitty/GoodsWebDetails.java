/*
 * Holds one course record inside DataBean: an id and names, a numeric price, a time range, a
 * teacher list and several strings. The teacher list reuses
 * GoodsWebListData.DataBean.GoodsBean.TeacherBean, so this class depends on that nested class and
 * shares its shape with GoodsWebListData and SubjectBean.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * One course's details.
 */
public class GoodsWebDetails extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String typeName;
        /**
         * An int with default 0; no unit is defined here.
         */
        private int studyCircle;
        private String sellPoint;
        /**
         * A double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004. Any display
         * or comparison has to round or format the value.
         */
        private double price;
        /**
         * startTime and endTime are longs stored without any check that end follows start.
         */
        private long startTime;
        private long endTime;
        /**
         * Refers to the TeacherBean nested in GoodsWebListData, so renaming or moving that class
         * breaks this field, getTeacher and setTeacher.
         */
        private List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher;
        /**
         * detail, cover and video are plain strings that stay null unless set; nothing checks
         * their contents.
         */
        private String detail;
        private String cover;
        private String video;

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

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getStudyCircle() {
            return studyCircle;
        }

        public void setStudyCircle(int studyCircle) {
            this.studyCircle = studyCircle;
        }

        public String getSellPoint() {
            return sellPoint;
        }

        public void setSellPoint(String sellPoint) {
            this.sellPoint = sellPoint;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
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

        public List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> getTeacher() {
            return teacher;
        }

        public void setTeacher(List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher) {
            this.teacher = teacher;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }
}
