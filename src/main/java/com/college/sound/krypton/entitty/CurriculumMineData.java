/*
 * Holds the reply for the user's courses as a list of groups, each with a type header and its
 * courses, on top of the code, success and msg from BaseData. Two fields default to 1, so every
 * new entry starts as a studying course and not a placeholder until the client changes it.
 */
package com.college.sound.krypton.entitty;

import java.util.ArrayList;
import java.util.List;

/**
 * My courses grouped by kind; cur_type (1 studying, 2 expired) and select_type (1 a course, 2 the placeholder card) are the client's own.
 */
public class CurriculumMineData extends BaseData {
    /**
     * Null until setData runs; unlike curriculum, it has no empty-list default.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group: its type header and the courses under it.
     */
    public static class DataBean {
        private TypeBean type;
        /**
         * Starts as an empty list, so a group holds no null here unless setCurriculum is passed
         * one.
         */
        private List<CurriculumBean> curriculum = new ArrayList<>();

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public List<CurriculumBean> getCurriculum() {
            return curriculum;
        }

        public void setCurriculum(List<CurriculumBean> curriculum) {
            this.curriculum = curriculum;
        }

        public static class TypeBean {
            private String name;
            /**
             * Starts at 1; only setCur_type changes it.
             */
            private int cur_type = 1;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getCur_type() {
                return cur_type;
            }

            public void setCur_type(int cur_type) {
                this.cur_type = cur_type;
            }
        }

        /**
         * One course card, also used for the placeholder card through select_type.
         */
        public static class CurriculumBean {
            private int curriculumId;
            private String curriculumName;
            private int subjectCount;
            /**
             * A string, while project_type is an int; both are kept as given.
             */
            private String type;
            private boolean hasTask;
            /**
             * Held as a long; the class does no conversion.
             */
            private long expireTime;
            /**
             * Stored as an int as received; no range is enforced here.
             */
            private int completeRate;
            /**
             * Reuses the teacher type of GoodsWebListData, so changes there reach this class too.
             */
            private List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher;
            /**
             * Starts at 1, so each course counts as a real course until the client marks a
             * placeholder card with 2.
             */
            private int select_type = 1;
            /**
             * Defaults to 0 when never set.
             */
            private int project_type;

            public int getCurriculumId() {
                return curriculumId;
            }

            public void setCurriculumId(int curriculumId) {
                this.curriculumId = curriculumId;
            }

            public String getCurriculumName() {
                return curriculumName;
            }

            public void setCurriculumName(String curriculumName) {
                this.curriculumName = curriculumName;
            }

            public int getSubjectCount() {
                return subjectCount;
            }

            public void setSubjectCount(int subjectCount) {
                this.subjectCount = subjectCount;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public boolean isHasTask() {
                return hasTask;
            }

            public void setHasTask(boolean hasTask) {
                this.hasTask = hasTask;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }

            public List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher) {
                this.teacher = teacher;
            }

            public int getSelect_type() {
                return select_type;
            }

            public void setSelect_type(int select_type) {
                this.select_type = select_type;
            }

            public int getProject_type() {
                return project_type;
            }

            public void setProject_type(int project_type) {
                this.project_type = project_type;
            }
        }
    }
}
