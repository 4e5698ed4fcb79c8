/*
 * Models the reply that carries the logged-in student's profile. BaseData supplies the shared
 * reply fields and DataBean holds the profile as plain values with getter and setter pairs, with
 * no checks or conversion.
 */
package com.college.sound.krypton.entitty;

/**
 * The logged-in student.
 */
public class UserWebStudentLoginInfoData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an absent id reads as 0 rather than null.
         */
        private int id;
        private String nickName;
        private String phone;
        private String avatar;
        private String signature;
        /**
         * Held as a raw String with no fixed set of values; any mapping to a label happens in the
         * code that reads it.
         */
        private String sex;
        /**
         * A String, not a date type, so any parsing or formatting of it is left to the reader.
         */
        private String birthday;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }
    }
}
