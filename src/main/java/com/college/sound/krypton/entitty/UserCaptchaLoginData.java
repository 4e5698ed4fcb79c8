/*
 * Holds a login reply: BaseData supplies the shared reply fields, and the nested DataBean carries
 * the two strings of the payload. Nothing here checks or converts them, and data holds null until
 * something assigns it.
 */
package com.college.sound.krypton.entitty;

/**
 * A login: the token and the login id.
 */
public class UserCaptchaLoginData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String accessToken;
        private String loginId;

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getLoginId() {
            return loginId;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }
    }
}
