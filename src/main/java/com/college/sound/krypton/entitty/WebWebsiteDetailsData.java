/*
 * Models the site details reply: BaseData supplies the shared reply fields and DataBean holds six
 * plain strings. WebsiteWebData extends this class without adding fields, so any change here
 * reaches both.
 */
package com.college.sound.krypton.entitty;

/**
 * Site details: the agreement links, the current version and the school's short name.
 */
public class WebWebsiteDetailsData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userProtocol;
        private String secretProtocol;
        /**
         * Kept as a String; any comparison with another version, whether numeric or textual, is
         * left to the caller.
         */
        private String versionNumber;
        private String shortName;
        /**
         * Held as a plain String with no checks; its meaning is fixed only by the code that reads
         * it.
         */
        private String serviceCode;
        /**
         * A String rather than a number, so leading zeros and separators are kept as given.
         */
        private String tel;

        public String getUserProtocol() {
            return userProtocol;
        }

        public void setUserProtocol(String userProtocol) {
            this.userProtocol = userProtocol;
        }

        public String getSecretProtocol() {
            return secretProtocol;
        }

        public void setSecretProtocol(String secretProtocol) {
            this.secretProtocol = secretProtocol;
        }

        public String getVersionNumber() {
            return versionNumber;
        }

        public void setVersionNumber(String versionNumber) {
            this.versionNumber = versionNumber;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public void setServiceCode(String serviceCode) {
            this.serviceCode = serviceCode;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
