/*
 * Groups goods under a type: the outer list holds DataBean entries, each pairing one TypeBean (an
 * id and a name) with a list of GoodsBean items, and each item carries a TeacherBean list.
 * TeacherBean is declared here but is also the teacher type of GoodsWebDetails and SubjectBean, so
 * its fields are shared with those classes. Nothing sorts or filters the lists; the getters return
 * what the setters stored.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Goods by kind: type id 1 is a system course, 2 a small lesson.
 */
public class GoodsWebListData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each DataBean has a single type, and the goods under it do not hold their own type. A
         * GoodsBean taken out of its DataBean therefore loses that link.
         */
        private TypeBean type;
        private List<GoodsBean> goods;

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class TypeBean {
            /**
             * An int with default 0; no code here maps ids to meanings, so any check against
             * specific ids is done by the caller.
             */
            private int id;
            private String name;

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
        }

        public static class GoodsBean {
            private int id;
            private String name;
            private String cover;
            private int studyCircle;
            private String sellPoint;
            /**
             * A double, like the price in GoodsWebDetails.DataBean; 0.1 + 0.2 gives
             * 0.30000000000000004, so the value needs rounding before it is shown.
             */
            private double price;
            /**
             * May be null or empty, so code that reads the first teacher must check for null and
             * size first.
             */
            private List<TeacherBean> teacher;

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

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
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

            public List<TeacherBean> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<TeacherBean> teacher) {
                this.teacher = teacher;
            }

            /**
             * A teacher record of two strings that is shared with GoodsWebDetails and SubjectBean;
             * any change to it reaches both.
             */
            public static class TeacherBean {
                private String teacherName;
                private String teacherAvatar;

                public String getTeacherName() {
                    return teacherName;
                }

                public void setTeacherName(String teacherName) {
                    this.teacherName = teacherName;
                }

                public String getTeacherAvatar() {
                    return teacherAvatar;
                }

                public void setTeacherAvatar(String teacherAvatar) {
                    this.teacherAvatar = teacherAvatar;
                }
            }
        }
    }
}
