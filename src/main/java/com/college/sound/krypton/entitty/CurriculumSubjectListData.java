/*
 * Holds a list of subject entries, each with an int id, a name, a type string, two flags and a
 * select_type number; the outer class adds only that list to what it inherits from BaseData. No
 * method here validates or copies anything: setters store the reference they receive and getters
 * return that same reference.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * The subjects of a course.
 */
public class CurriculumSubjectListData extends BaseData {
    /**
     * Null until setData is called, so callers must tell a null list (never set) from an empty one
     * (set with no subjects).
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
        private String curriculumType;
        private boolean hasPlan;
        /**
         * Read through isIsLock and written through setIsLock; a boolean field starts false, so an
         * entry whose flag was never set reads false.
         */
        private boolean isLock;
        /**
         * An int with default 0, and a separate field from the select_type fields in the live-plan
         * and chapter classes.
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

        public String getCurriculumType() {
            return curriculumType;
        }

        public void setCurriculumType(String curriculumType) {
            this.curriculumType = curriculumType;
        }

        public boolean isHasPlan() {
            return hasPlan;
        }

        public void setHasPlan(boolean hasPlan) {
            this.hasPlan = hasPlan;
        }

        public boolean isIsLock() {
            return isLock;
        }

        public void setIsLock(boolean isLock) {
            this.isLock = isLock;
        }

        public int getSelect_type() {
            return select_type;
        }

        public void setSelect_type(int select_type) {
            this.select_type = select_type;
        }
    }
}
